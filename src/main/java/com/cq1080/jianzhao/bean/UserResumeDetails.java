/*
 * The signed-in user's own resume, read-only apart from three derived getters. getMyJobStatus maps
 * the stored status code onto the fixed JOB_STATUS texts. getExpectedSalary builds one label from
 * the min and max salary strings, and isShowAssessment tells whether evaluation holds text. Work
 * and school entries sit in nested Serializable types. The outer class itself does not implement
 * Serializable.
 */
package com.cq1080.jianzhao.bean;

import java.io.Serializable;
import java.util.List;

/** The signed-in user's resume (api getUserResumeInfo). */
public class UserResumeDetails {
    /**
     * The order here fixes the mapping: code 1 reads JOB_STATUS[0] and code 5 reads JOB_STATUS[4].
     * Reordering or inserting entries changes the text shown for every stored code.
     */
    private static final String[] JOB_STATUS = {"离职-随时到岗", "在职-月内到岗", "在职-考虑机会", "在职-暂不考虑", "找兼职"};
    private String name;
    private String avatar_show;
    private int age;
    private int years_working;
    private String address;
    private String login_phone;
    private String birthday_time;
    private String join_work_time;
    private String province;
    private String city;
    private String area;
    private String evaluation;
    private String job_status;
    /**
     * The category ids are ints next to their name strings, so an unset id reads 0 while its name
     * reads null.
     */
    private int job_position_category_id;
    private String job_position_category_name;
    /**
     * The salary bounds are bare strings; getExpectedSalary adds the k suffix, except for the
     * special texts it passes through unchanged.
     */
    private String job_salary_min;
    private String job_salary_max;
    private int learn_professional_category_id;
    private String school_professional_name;
    /**
     * budget, learn_budget_min and learn_budget_max are all strings, and no getter here combines
     * them.
     */
    private String budget;
    private String learn_budget_min;
    private String learn_budget_max;
    /**
     * photos_life is one string, while photos_life_show is a list of strings; they are separate
     * fields with separate getters.
     */
    private String photos_life;
    private List<String> photos_life_show;
    private List<UserWorkListBean> user_work_list;
    private List<UserSchoolListBean> user_school_list;
    private int is_perfect_resume;
    private int is_hidden;
    private int is_notice;
    private String invite_code;
    private String sign;
    private String wx_app_openid;
    private int sex;
    private String education;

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

    public String getAddress() {
        return address;
    }

    public String getLogin_phone() {
        return login_phone;
    }

    public String getBirthday_time() {
        return birthday_time;
    }

    public String getJoin_work_time() {
        return join_work_time;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public String getJob_status() {
        return job_status;
    }

    public int getJob_position_category_id() {
        return job_position_category_id;
    }

    public String getJob_position_category_name() {
        return job_position_category_name;
    }

    public String getJob_salary_min() {
        return job_salary_min;
    }

    public String getJob_salary_max() {
        return job_salary_max;
    }

    public int getLearn_professional_category_id() {
        return learn_professional_category_id;
    }

    public String getSchool_professional_name() {
        return school_professional_name;
    }

    public String getBudget() {
        return budget;
    }

    public String getLearn_budget_min() {
        return learn_budget_min;
    }

    public String getLearn_budget_max() {
        return learn_budget_max;
    }

    public String getPhotos_life() {
        return photos_life;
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

    public int getIs_perfect_resume() {
        return is_perfect_resume;
    }

    public int getIs_hidden() {
        return is_hidden;
    }

    public int getIs_notice() {
        return is_notice;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getSign() {
        return sign;
    }

    public String getWx_app_openid() {
        return wx_app_openid;
    }

    public int getSex() {
        return sex;
    }

    public String getEducation() {
        return education;
    }

    /** job_status 1..5 as the text of the job status choices; null for any other value. */
    public String getMyJobStatus() {
        // matches tests the whole string, so only a single digit from 1 to 5 passes: "3" gives
        // JOB_STATUS[2], 在职-考虑机会. "0", "6", "12" and null all give null, and parseInt never sees
        // an invalid value.
        return job_status != null && job_status.matches("[1-5]") ? JOB_STATUS[Integer.parseInt(job_status) - 1] : null;
    }

    /** The expected salary as chosen: 面谈, 50k以上 or "5k-8k". */
    public String getExpectedSalary() {
        // A null bound on either side, or an empty min, gives null; an empty max alone does not
        // stop the method.
        if (job_salary_min == null || job_salary_max == null || job_salary_min.isEmpty()) {
            return null;
        }
        // The special texts are returned as stored and max is ignored, so min 面谈 gives 面谈 whatever
        // max holds.
        if (job_salary_min.equals("面谈") || job_salary_min.equals("50k以上")) {
            return job_salary_min;
        }
        // Plain bounds get a k after each: min "5" and max "8" give "5k-8k".
        return job_salary_min + "k-" + job_salary_max + "k";
    }

    /** Whether there is a self assessment to show. */
    public boolean isShowAssessment() {
        // Only null and "" count as empty, so a text of just spaces still counts as an assessment
        // to show.
        return evaluation != null && !evaluation.isEmpty();
    }

    /**
     * The work entry has an int id plus string fields. It is Serializable on its own, so an entry
     * can be serialized even though the outer class is not.
     */
    public static class UserWorkListBean implements Serializable {
        private int id;
        private String name;
        private String position_name;
        private String work_content;
        private String start_time;
        private String end_time;

        public int getId() {
            return id;
        }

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
     * The school entry has an int id, a name, education, profession_name and start and end times.
     * Like the work entry, it is Serializable by itself.
     */
    public static class UserSchoolListBean implements Serializable {
        private int id;
        private String name;
        private String education;
        private String profession_name;
        private String start_time;
        private String end_time;

        public int getId() {
            return id;
        }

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
