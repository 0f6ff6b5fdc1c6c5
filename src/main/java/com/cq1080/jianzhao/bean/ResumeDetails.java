/*
 * Read-only resume view whose two nested row types hold work and school entries as lists.
 */
package com.cq1080.jianzhao.bean;

import java.io.Serializable;
import java.util.List;

/** A job seeker's resume as an enterprise or school sees it (api getResumeInfo). */
public class ResumeDetails implements Serializable {
    /**
     * Name, avatar_show, age and years_working come first. Phone, address and job wishes follow,
     * then evaluation and the contact fields.
     */
    private String name;
    private String avatar_show;
    /**
     * age and years_working are ints, so a missing value reads 0, while the string fields read
     * null.
     */
    private int age;
    private int years_working;
    private String phone;
    private String address;
    private String job_status;
    private String job_position_category_name;
    /**
     * salary is one prepared string here, unlike the min and max pair in UserResumeDetails, so
     * nothing in this class formats it.
     */
    private String salary;
    private String school_professional_name;
    private String learn_budget;
    private String evaluation;
    /**
     * contact_im_user and is_contact are both strings. is_contact is text rather than the int flag
     * other beans use, so callers compare it as text.
     */
    private String contact_im_user;
    private String is_contact;
    /**
     * photos_life_show is a list of strings that may be null when nothing filled it; check it
     * before iterating.
     */
    private List<String> photos_life_show;
    private List<UserWorkListBean> user_work_list;
    private List<UserSchoolListBean> user_school_list;

    public String getName() {
        return name;
    }

    public String getAvatar_show() {
        return avatar_show;
    }

    public int getAge() {
        return age;
    }

    public int getYears_working() {
        return years_working;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getJob_status() {
        return job_status;
    }

    public String getJob_position_category_name() {
        return job_position_category_name;
    }

    public String getSalary() {
        return salary;
    }

    public String getSchool_professional_name() {
        return school_professional_name;
    }

    public String getLearn_budget() {
        return learn_budget;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public String getContact_im_user() {
        return contact_im_user;
    }

    public String getIs_contact() {
        return is_contact;
    }

    public List<String> getPhotos_life_show() {
        return photos_life_show;
    }

    public List<UserWorkListBean> getUser_work_list() {
        return user_work_list;
    }

    public List<UserSchoolListBean> getUser_school_list() {
        return user_school_list;
    }

    /**
     * The work entry has a name, position_name, work_content and start and end times, all kept as
     * strings. It implements Serializable so the outer list can be serialized.
     */
    public static class UserWorkListBean implements Serializable {
        private String name;
        private String position_name;
        private String work_content;
        private String start_time;
        private String end_time;

        public String getName() {
            return name;
        }

        public String getPosition_name() {
            return position_name;
        }

        public String getWork_content() {
            return work_content;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }

    /**
     * The school entry has a name, education, profession_name and start and end times as strings.
     * It is Serializable for the same reason as the work entry.
     */
    public static class UserSchoolListBean implements Serializable {
        private String name;
        private String education;
        private String profession_name;
        private String start_time;
        private String end_time;

        public String getName() {
            return name;
        }

        public String getEducation() {
            return education;
        }

        public String getProfession_name() {
            return profession_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
