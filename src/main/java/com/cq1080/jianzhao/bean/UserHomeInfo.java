/*
 * Gathers five lists, each of its own nested type, whose getters return the lists themselves. A
 * list that nothing filled stays null, so every caller should check before iterating.
 */
package com.cq1080.jianzhao.bean;

import java.util.List;

/** The job seeker's home page (api getHomeInfo): banners, famous enterprises and schools, hot categories. */
public class UserHomeInfo {
    private List<SlideBean> slide;
    private List<FamousEnterprisesBean> famous_enterprises;
    private List<FamousSchoolBean> famous_school;
    private List<HostPositionCategoryBean> host_position_category;
    private List<HostProfessionalCategoryBean> host_professional_category;

    public List<SlideBean> getSlide() {
        return slide;
    }

    public List<FamousEnterprisesBean> getFamous_enterprises() {
        return famous_enterprises;
    }

    public List<FamousSchoolBean> getFamous_school() {
        return famous_school;
    }

    public List<HostPositionCategoryBean> getHost_position_category() {
        return host_position_category;
    }

    public List<HostProfessionalCategoryBean> getHost_professional_category() {
        return host_professional_category;
    }

    /**
     * Banner entry with a name, an image and a url, all strings.
     */
    public static class SlideBean {
        private String name;
        private String img;
        private String url;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * FamousEnterprisesBean and FamousSchoolBean hold only an avatar string, with no id or name to
     * open anything further from.
     */
    public static class FamousEnterprisesBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }

    public static class FamousSchoolBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }

    /**
     * Both hot category types keep an id and a name. They are separate types with the same shape,
     * so a list of one cannot be passed where the other is expected.
     */
    public static class HostPositionCategoryBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class HostProfessionalCategoryBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
