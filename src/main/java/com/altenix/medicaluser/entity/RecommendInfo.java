/*
 * Holds recommendation data as four independent read-only lists: hospitals, _child entries with
 * ename and disorder, diseaseType entries with only an ename, and doctors in store. Each list
 * stays null unless filled, so the result of every getter must be checked before use.
 */
package com.altenix.medicaluser.entity;

import java.util.List;

public class RecommendInfo {

    private List<HospitalBean> hospital;
    private List<ChildBean> _child;
    private List<DiseaseTypeBean> diseaseType;
    private List<StoreBean> store;

    public List<HospitalBean> getHospital() {
        return hospital;
    }

    public List<ChildBean> get_child() {
        return _child;
    }

    public List<DiseaseTypeBean> getDiseaseType() {
        return diseaseType;
    }

    public List<StoreBean> getStore() {
        return store;
    }

    /**
     * HospitalBean and ChildBean have the same fields as HospitalInfo and
     * OptionsInfo.SysEnumBean.ChildBean, but they are separate types, so values cannot be passed
     * between them without copying.
     */
    public static class HospitalBean {
        private String hospital_id;
        private String hospital_name;

        public String getHospital_id() {
            return hospital_id;
        }

        public String getHospital_name() {
            return hospital_name;
        }
    }

    public static class ChildBean {
        private String ename;
        private String disorder;

        public String getEname() {
            return ename;
        }

        public String getDisorder() {
            return disorder;
        }
    }

    public static class DiseaseTypeBean {
        private String ename;

        public String getEname() {
            return ename;
        }
    }

    /**
     * This StoreBean does not extend DoctorLibInfo.StoreBean. It carries only store_id,
     * member_names, member_ks and member_avatar.
     */
    public static class StoreBean {
        private String store_id;
        private String member_names;
        private String member_ks;
        private String member_avatar;

        public String getStore_id() {
            return store_id;
        }

        public String getMember_names() {
            return member_names;
        }

        public String getMember_ks() {
            return member_ks;
        }

        public String getMember_avatar() {
            return member_avatar;
        }
    }
}
