/*
 * Holds option data in two parts. sys_enum is a two-level list in which each SysEnumBean has an
 * ename and a _child list of ChildBean entries. hositpal groups hot_hospital entries with
 * selection entries. Everything is read-only, so a screen walks the levels through getters, and it
 * must check each list for null because no list defaults to empty.
 */
package com.altenix.medicaluser.entity;

import java.util.List;

public class OptionsInfo {

    private List<SysEnumBean> sys_enum;
    private HositpalBean hositpal;

    public List<SysEnumBean> getSys_enum() {
        return sys_enum;
    }

    public HositpalBean getHositpal() {
        return hositpal;
    }

    public static class SysEnumBean {
        private String ename;
        /**
         * Each ChildBean repeats the field name ename at its own level, so a parent's ename and a
         * child's ename are separate values.
         */
        private List<ChildBean> _child;

        public String getEname() {
            return ename;
        }

        public List<ChildBean> get_child() {
            return _child;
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
    }

    public static class HositpalBean {
        private List<HotHospitalBean> hot_hospital;
        private List<SelectionBean> selection;

        public List<HotHospitalBean> getHot_hospital() {
            return hot_hospital;
        }

        public List<SelectionBean> getSelection() {
            return selection;
        }

        public static class HotHospitalBean {
            private String hospital_id;
            private String hospital_name;

            public String getHospital_id() {
                return hospital_id;
            }

            public String getHospital_name() {
                return hospital_name;
            }
        }

        public static class SelectionBean {
            private String type;
            private String content;
            /**
             * SelectionBean keeps type, content and desc as Strings, and nothing here limits type
             * to a fixed set of values.
             */
            private String desc;

            public String getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
