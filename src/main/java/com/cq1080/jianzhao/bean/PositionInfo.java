/*
 * Holds one job posting as mutable data, mostly through getter and setter pairs, and derives two
 * display strings from the raw values. getSalary turns the minimum and maximum salary strings into
 * one range label, and getAge joins the age bounds unless either one is marked "不限". Both derived
 * methods read their string fields without null checks, so the salary or age fields must be set
 * before they are called or a NullPointerException follows. toString prints the raw fields only
 * and never calls the derived methods.
 */
package com.cq1080.jianzhao.bean;

import com.cq1080.jianzhao.utils.StringUtils;

public class PositionInfo {

    private int position_category_id;
    private String position_category_name;
    private String education;
    private int company_id;
    private int hiring;
    private String search_key;
    private int create_time;
    private int company_work_id;
    private int type;
    private int is_top;
    /**
     * The age bounds are strings because they can carry the marker "不限" instead of a number, which
     * getAge checks for.
     */
    private String max_age;
    /**
     * The salary bounds are strings because they can hold text markers such as "面谈" or a "k"
     * suffix, which getSalary inspects before it builds the label.
     */
    private String max_salary;
    private int top_end_time;
    private String name;
    /**
     * The minimum salary has no setter beside its getter; setMin_salary is declared below
     * getSalary.
     */
    private String min_salary;
    private int id;
    private String describe;
    private String min_age;
    private String work_experience;
    private int status;
    private String company_work_address;

    //得到职位类别id
    public int getPosition_category_id() {
        return position_category_id;
    }

    public void setPosition_category_id(int position_category_id) {
        this.position_category_id = position_category_id;
    }

    //得到职位类别名称
    public String getPosition_category_name() {
        return position_category_name;
    }

    public void setPosition_category_name(String position_category_name) {
        this.position_category_name = position_category_name;
    }

    //得到教育程度
    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    //得到企业Id
    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    //得到招聘条目
    public int getHiring() {
        return hiring;
    }

    public void setHiring(int hiring) {
        this.hiring = hiring;
    }

    //得到匹配关键词
    public String getSearch_key() {
        return search_key;
    }

    public void setSearch_Key(String search_key) {
        this.search_key = search_key;
    }

    //得到创建职位的时间
    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    //得到企业工作信息id
    public int getCompany_work_id() {
        return company_work_id;
    }

    public void setCompany_work_id(int company_work_id) {
        this.company_work_id = company_work_id;
    }

    //查询类别
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    //判断是否为置顶
    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    //得到最大年龄
    public String getMax_age() {
        return max_age;
    }

    public void setMax_age(String max_age) {
        this.max_age = max_age;
    }

    //得到最大工资
    public String getMax_salary() {
        return max_salary;
    }

    public void setMax_salary(String max_salary) {
        this.max_salary = max_salary;
    }

    //置顶结束时间
    public int getTop_end_time() {
        return top_end_time;
    }

    public void setTop_end_time(int top_end_time) {
        this.top_end_time = top_end_time;
    }

    //获取职位名称
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    //获取最低薪资
    public String getMin_salary() {
        return min_salary;
    }


    //获取薪资范围
    public String getSalary() {
        // Calls contains on both bounds, so a null min_salary or max_salary throws here.
        if (getMin_salary().contains("面谈") || getMax_salary().contains("面谈")) { //面谈
            return "面谈";
        } else if (getMin_salary().contains("50k") || getMax_salary().contains("50k")) { //50k以上
            return "50k及以上";
        } else if (StringUtils.keepNumbers(getMin_salary()) == StringUtils.keepNumbers(getMax_salary())) {//如果最大薪资和最小薪资相等
            // Only the minimum is inspected for "k": min "6k" is returned unchanged, while min "6"
            // becomes "6k".
            if (getMin_salary().contains("k")) {
                return getMin_salary();
            } else {
                return getMin_salary() + "k";
            }
        } else if (getMin_salary().contains("k") || getMax_salary().contains("k")) { //带 k 的
            // split("k")[0] keeps the text before the first "k" in each bound, so "5k" and "8k"
            // give "5-8k", and "5" with "8k" also gives "5-8k", because a bound with no "k" is
            // kept whole.
            return getMin_salary().split("k")[0] + "-" + getMax_salary().split("k")[0] + "k";
        } else {
            // Neither bound contains "k", so both are run through keepNumbers and joined, with a
            // single "k" appended after the maximum.
            return StringUtils.keepNumbers(getMin_salary()) + "-" + StringUtils.keepNumbers(getMax_salary()) + "k";
        }
    }


    //设置最小薪资
    public void setMin_salary(String min_salary) {
        this.min_salary = min_salary;
    }

    //获取职位Id
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    //获取职位描述
    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    //获取最小年龄
    public String getMin_age() {
        return min_age;
    }

    public void setMin_age(String min_age) {
        this.min_age = min_age;
    }

    //得到工作经验
    public String getWork_experience() {
        return work_experience;
    }

    public void setWork_experience(String work_experience) {
        this.work_experience = work_experience;
    }

    //获取状态
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    //获取职位地址
    public String getCompany_work_address() {
        return company_work_address;
    }

    public void setCompany_work_address(String company_work_address) {
        this.company_work_address = company_work_address;
    }

    /**
     * Reads the fields directly, so a null min_age or max_age throws. Example: min "18" and max
     * "35" give "18-35", and "不限" in either bound gives "不限" whatever the other holds.
     */
    public String getAge() {
        if (min_age.contains("不限") || max_age.contains("不限")) {
            return "不限";
        } else {
            return getMin_age() + "-" + getMax_age();
        }
    }

    @Override
    public String toString() {
        // Concatenates the raw fields, so null strings print as "null" and nothing here can throw,
        // unlike getSalary and getAge.
        return "PositionInfo{" +
                "position_category_id=" + position_category_id +
                ", position_category_name='" + position_category_name + '\'' +
                ", education='" + education + '\'' +
                ", company_id=" + company_id +
                ", hiring=" + hiring +
                ", search_Key='" + search_key + '\'' +
                ", create_time=" + create_time +
                ", company_work_id=" + company_work_id +
                ", type=" + type +
                ", is_top=" + is_top +
                ", max_age='" + max_age + '\'' +
                ", max_salary='" + max_salary + '\'' +
                ", top_end_time=" + top_end_time +
                ", name='" + name + '\'' +
                ", min_salary='" + min_salary + '\'' +
                ", id=" + id +
                ", describe='" + describe + '\'' +
                ", min_age='" + min_age + '\'' +
                ", work_experience='" + work_experience + '\'' +
                ", status=" + status +
                ", company_work_address='" + company_work_address + '\'' +
                '}';
    }
}
