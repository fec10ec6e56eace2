/*
 * Holds the evaluations of one order in a single EvaluateGoodsBean. The bean keeps two scored
 * evaluations and two replies side by side, each with its own time field, so a screen can show
 * both sides from one object. All values, scores and times included, are Strings, so a caller that
 * sorts by time or averages scores must parse them first.
 */
package com.altenix.medicaluser.bean;

/**
 * Both evaluations of an order with their replies.
 */
public class ReadEvaluateBean {
    private EvaluateGoodsBean evaluate_goods;

    public EvaluateGoodsBean getEvaluate_goods() {
        return evaluate_goods;
    }

    public void setEvaluate_goods(EvaluateGoodsBean evaluate_goods) {
        this.evaluate_goods = evaluate_goods;
    }

    /**
     * Contents, scores and times (seconds) of both sides.
     */
    public static class EvaluateGoodsBean {
        /**
         * Every field is set and read on its own. Nothing links a content or reply field to the
         * time field declared near it, so a reply may be present while its time is null, and the
         * reverse.
         */
        private String geval_content;
        private String geval_scores;
        private String geval_addtime;
        private String geval_explain;
        /**
         * geval_scores and geval_scores1 are two separate scores, and neither is derived from the
         * other here.
         */
        private String geval_scores1;
        private String geval_frommembertime;
        /**
         * The two reply fields each have their own time field: geval_mreply has mreply_time, and
         * geval_sreply has sreply_time.
         */
        private String geval_mreply;
        private String mreply_time;
        private String geval_sreply;
        private String sreply_time;

        public String getGeval_content() {
            return geval_content;
        }

        public void setGeval_content(String geval_content) {
            this.geval_content = geval_content;
        }

        public String getGeval_scores() {
            return geval_scores;
        }

        public void setGeval_scores(String geval_scores) {
            this.geval_scores = geval_scores;
        }

        public String getGeval_addtime() {
            return geval_addtime;
        }

        public void setGeval_addtime(String geval_addtime) {
            this.geval_addtime = geval_addtime;
        }

        public String getGeval_explain() {
            return geval_explain;
        }

        public void setGeval_explain(String geval_explain) {
            this.geval_explain = geval_explain;
        }

        public String getGeval_scores1() {
            return geval_scores1;
        }

        public void setGeval_scores1(String geval_scores1) {
            this.geval_scores1 = geval_scores1;
        }

        public String getGeval_frommembertime() {
            return geval_frommembertime;
        }

        public void setGeval_frommembertime(String geval_frommembertime) {
            this.geval_frommembertime = geval_frommembertime;
        }

        public String getGeval_mreply() {
            return geval_mreply;
        }

        public void setGeval_mreply(String geval_mreply) {
            this.geval_mreply = geval_mreply;
        }

        public String getMreply_time() {
            return mreply_time;
        }

        public void setMreply_time(String mreply_time) {
            this.mreply_time = mreply_time;
        }

        public String getGeval_sreply() {
            return geval_sreply;
        }

        public void setGeval_sreply(String geval_sreply) {
            this.geval_sreply = geval_sreply;
        }

        public String getSreply_time() {
            return sreply_time;
        }

        public void setSreply_time(String sreply_time) {
            this.sreply_time = sreply_time;
        }
    }
}
