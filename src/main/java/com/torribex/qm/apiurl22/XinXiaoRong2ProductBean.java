/*
 * Holds the parsed XinXiaoRong2 institution list. data has one entry per matched institution, each
 * with an id, a name and its protocols as name/url pairs. Callers must handle data being null or
 * empty before indexing into it.
 */
package com.torribex.qm.apiurl22;

import java.util.List;

/**
 * XinXiaoRong2's answer to api/org/list: the matched institutions and their protocols.
 */
public class XinXiaoRong2ProductBean {
    /**
     * Unlike XinHuaDaiProductBean.data, this is a List. It stays null when the answer omits it.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String id;
        private String name;
        private List<ProtocolListDTO> protocolList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ProtocolListDTO> getProtocolList() {
            return protocolList;
        }

        public static class ProtocolListDTO {
            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
