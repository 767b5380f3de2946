package com.torribex.qm.apiurl24;

import java.util.List;

/**
 * A XinKeTong answer (status 1 = matched or accepted, else message); a match names the product
 * (productId) and its contract: ContractDTO, the product with its contracts, which the "product"
 * extra holds.
 */
public class XinKeTongProductBean {
    /**
     * A primitive: a missing status reads as 0, which is not 1, so it counts as not matched.
     */
    private int status;
    private String message;
    private String productId;
    /**
     * Read it only when status is 1; otherwise it may be null.
     */
    private ContractDTO contract;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getProductId() {
        return productId;
    }

    public ContractDTO getContract() {
        return contract;
    }

    public static class ContractDTO {
        private String productName;
        private List<ContractItemsDTO> contractItems;

        public String getProductName() {
            return productName;
        }

        public List<ContractItemsDTO> getContractItems() {
            return contractItems;
        }

        public static class ContractItemsDTO {
            private String contractName;
            private String contractUrl;

            public String getContractName() {
                return contractName;
            }

            public String getContractUrl() {
                return contractUrl;
            }
        }
    }
}
