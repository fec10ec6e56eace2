/*
 * Holds a member's payout accounts as two lists: bank cards in bank_list and accounts in zfb_list.
 * ZfbListBean inherits every field of BankListBean. Only getters exist for the lists and the card
 * fields, so outside code can read them but, apart from del, cannot change them.
 */
package com.altenix.medicaluser.entity;

import java.util.List;

public class BankCardInfo {

    private List<BankListBean> bank_list;
    private List<ZfbListBean> zfb_list;

    public List<BankListBean> getBank_list() {
        return bank_list;
    }

    public List<ZfbListBean> getZfb_list() {
        return zfb_list;
    }

    public static class BankListBean {
        private String id;
        private String name;
        private String mem_name;
        private String card_num;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMem_name() {
            return mem_name;
        }

        public String getCard_num() {
            return card_num;
        }

        /**
         * 仅客户端使用：是否显示删除
         */
        private transient boolean del;

        /**
         * Because del is transient, Java serialization skips it. It starts false and changes only
         * through setDel.
         */
        public boolean isDel() {
            return del;
        }

        public void setDel(boolean del) {
            this.del = del;
        }
    }

    /** 支付宝账户：字段同银行卡 */
    public static class ZfbListBean extends BankListBean {
    }
}
