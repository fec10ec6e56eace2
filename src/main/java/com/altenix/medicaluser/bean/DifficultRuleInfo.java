/*
 * Bundles the fee rules for a difficult-case reward: one StoreBean with two fees and their texts,
 * and a list of TeamBean choices. The two parts are set and read independently, so either one can
 * be null. Fees are Strings, so a caller that compares or adds them must parse them first.
 */
package com.altenix.medicaluser.bean;

import java.util.List;

/**
 * Rules for a difficult-case reward: minimum fee, registration fee and the team choices.
 */
public class DifficultRuleInfo {
    private StoreBean _store;
    /**
     * set_team keeps the caller's list itself, not a copy, so edits made to that list after the
     * call are visible here.
     */
    private List<TeamBean> _team;

    public StoreBean get_store() {
        return _store;
    }

    public void set_store(StoreBean _store) {
        this._store = _store;
    }

    public List<TeamBean> get_team() {
        return _team;
    }

    public void set_team(List<TeamBean> _team) {
        this._team = _team;
    }

    /**
     * Minimum fee and registration fee, each with its description.
     */
    public static class StoreBean {
        /**
         * Each amount sits next to its _name text: diseases with diseases_name, and register with
         * register_name. Keep these pairs in step when adding fields.
         */
        private String diseases;
        private String diseases_name;
        private String register;
        private String register_name;

        public String getDiseases() {
            return diseases;
        }

        public void setDiseases(String diseases) {
            this.diseases = diseases;
        }

        public String getDiseases_name() {
            return diseases_name;
        }

        public void setDiseases_name(String diseases_name) {
            this.diseases_name = diseases_name;
        }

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
     * A team choice.
     */
    public static class TeamBean {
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
