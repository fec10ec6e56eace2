/*
 * Holds one contract response as two independent parts: the terms and signature fields in
 * ContractBean, and the HTML body in DocListBean. Each part has its own getter and setter, so
 * either one is null until it is set. Every value, the times included, is kept as a String, so any
 * formatting or arithmetic happens in the caller.
 */
package com.altenix.medicaluser.bean;

/**
 * The contract of a demand; times are in seconds.
 */
public class CompactInfo {
    private ContractBean _contract;
    private DocListBean doc_list;

    public ContractBean get_contract() {
        return _contract;
    }

    public void set_contract(ContractBean _contract) {
        this._contract = _contract;
    }

    public DocListBean getDoc_list() {
        return doc_list;
    }

    public void setDoc_list(DocListBean doc_list) {
        this.doc_list = doc_list;
    }

    /**
     * Contract terms and signatures.
     */
    public static class ContractBean {
        /**
         * ContractBean is also the type of DoctorWorkInfo's _contract, so adding or renaming a
         * field here changes that response too. contract_time and contract_time1 are two separate
         * values, and nothing here ties one to the other or checks their order.
         */
        private String contract_time;
        private String contract_time1;
        private String contract_content;
        private String ascertain_agree1;
        private String ascertain_agree2;
        private String ascertain2;
        private String ascertain_tj;

        public String getContract_time() {
            return contract_time;
        }

        public void setContract_time(String contract_time) {
            this.contract_time = contract_time;
        }

        public String getContract_time1() {
            return contract_time1;
        }

        public void setContract_time1(String contract_time1) {
            this.contract_time1 = contract_time1;
        }

        public String getContract_content() {
            return contract_content;
        }

        public void setContract_content(String contract_content) {
            this.contract_content = contract_content;
        }

        public String getAscertain_agree1() {
            return ascertain_agree1;
        }

        public void setAscertain_agree1(String ascertain_agree1) {
            this.ascertain_agree1 = ascertain_agree1;
        }

        public String getAscertain_agree2() {
            return ascertain_agree2;
        }

        public void setAscertain_agree2(String ascertain_agree2) {
            this.ascertain_agree2 = ascertain_agree2;
        }

        public String getAscertain2() {
            return ascertain2;
        }

        public void setAscertain2(String ascertain2) {
            this.ascertain2 = ascertain2;
        }

        public String getAscertain_tj() {
            return ascertain_tj;
        }

        public void setAscertain_tj(String ascertain_tj) {
            this.ascertain_tj = ascertain_tj;
        }
    }

    /**
     * The contract text (HTML).
     */
    public static class DocListBean {
        /**
         * The HTML is stored exactly as set. Nothing here escapes or checks it, so the code that
         * shows it decides how it is rendered.
         */
        private String doc_content;

        public String getDoc_content() {
            return doc_content;
        }

        public void setDoc_content(String doc_content) {
            this.doc_content = doc_content;
        }
    }
}
