/*
 * Holds the home page data as two independent lists: recommended doctors typed as the nested
 * StoreBean, and banners typed as ImageBean. Both lists are kept by reference, not copied, and
 * stay null until set. The screen must therefore handle a missing list as well as an empty one.
 */
package com.altenix.medicaluser.bean;

import com.altenix.medicaluser.entity.DoctorLibInfo;
import java.util.List;

/**
 * Home page data: banner images and recommended doctors.
 */
public class IndexPageInfo {
    /**
     * StoreBean adds nothing to DoctorLibInfo.StoreBean. Each element carries exactly the doctor
     * library's fields and follows any change made to them.
     */
    private List<StoreBean> store;
    private List<ImageBean> _image;

    public List<StoreBean> getStore() {
        return store;
    }

    public void setStore(List<StoreBean> store) {
        this.store = store;
    }

    public List<ImageBean> get_image() {
        return _image;
    }

    public void set_image(List<ImageBean> _image) {
        this._image = _image;
    }

    /**
     * A recommended doctor; the same record as the doctor library's.
     */
    public static class StoreBean extends DoctorLibInfo.StoreBean {
    }

    /**
     * A banner: picture, link, title and short text.
     */
    public static class ImageBean {
        /**
         * pic and pic_url are two separate Strings, and nothing here derives one from the other.
         */
        private String pic;
        private String pic_url;
        private String titles;
        private String jianj;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getTitles() {
            return titles;
        }

        public void setTitles(String titles) {
            this.titles = titles;
        }

        public String getJianj() {
            return jianj;
        }

        public void setJianj(String jianj) {
            this.jianj = jianj;
        }
    }
}
