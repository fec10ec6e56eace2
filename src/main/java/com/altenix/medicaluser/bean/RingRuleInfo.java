/*
 * Holds the rules for an open request: one RegisterBean with the registration fee and its text,
 * and a list of HireBean merchant types. The fee fields match those of HireRuleInfo and
 * DifficultRuleInfo.StoreBean but live in their own type, so a change to one does not reach the
 * others.
 */
package com.altenix.medicaluser.bean;

import java.util.List;

/**
 * Rules for an open request: registration fee and the merchant types.
 */
public class RingRuleInfo {
    private RegisterBean register;
    /**
     * HireBean has the same id and type fields as DifficultRuleInfo.TeamBean but no shared parent,
     * so code that handles both must treat them as different types.
     */
    private List<HireBean> _hire;

    public RegisterBean getRegister() {
        return register;
    }

    public void setRegister(RegisterBean register) {
        this.register = register;
    }

    public List<HireBean> get_hire() {
        return _hire;
    }

    public void set_hire(List<HireBean> _hire) {
        this._hire = _hire;
    }

    /**
     * Registration fee and its description.
     */
    public static class RegisterBean {
        private String register;
        private String register_name;

        public String getRegister() {
            return register;
        }

        public void setRegister(String register) {
            this.register = register;
        }

        public String getRegister_name() {
            return register_name;
        }

        public void setRegister_name(String register_name) {
            this.register_name = register_name;
        }
    }

    /**
     * A merchant type.
     */
    public static class HireBean {
        private String id;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
