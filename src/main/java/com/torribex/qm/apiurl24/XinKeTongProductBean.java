package com.torribex.qm.apiurl24;

import java.util.List;

/**
 * The XinKeTong apply answer (status 1 = accepted, else message); ContractDTO is the matched
 * product with its contracts, which the "product" extra holds.
 */
public class XinKeTongProductBean {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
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
