package com.cq1080.jianzhao;

import android.os.Environment;

import com.cq1080.jianzhao.bean.Select;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.cq1080.jianzhao.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The app's fixed choices for the pickers and filters, and its cache directory. */
public class Constants {
    /** OkHttp's response cache. */
    public static final String APP_CACHE_DIRECTORY = Environment.getExternalStorageDirectory().getPath() + "/jianzhao/cache";
    /** WeChat app id: a placeholder, the real one is issued by WeChat. */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    public static final int NOW_YEAR = Calendar.getInstance().get(Calendar.YEAR);

    public static final String[] ALPHABET = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /** News types of getNewsList: 1 job seekers, 2 enterprises, 3 schools. */
    public static final int[] CONSULT_TYPE = {1, 2, 3};

    public static final List<String> SEX_DATA = Arrays.asList("男", "女");
    public static final List<String> EDUCATION_DATA = Arrays.asList("初中及以下", "中专/中技", "高中", "大专", "本科", "研究生", "博士");
    public static final List<String> EDUCATION_DATA_1 = Arrays.asList("中专/中技", "高中", "大专", "本科", "研究生", "博士");
    /** Job statuses 1 to 5 in order (job_status is the position + 1). */
    public static final List<String> APPLAY_WORK_STATUS_DATA = Arrays.asList("离职-随时到岗", "在职-月内到岗", "在职-考虑机会", "在职-暂不考虑", "找兼职");
    public static final List<String> SALARY_DATA = Arrays.asList("面谈", "1k", "2k", "3k", "4k", "5k", "6k", "7k", "8k", "10k",
            "12k", "15k", "20k", "25k", "30k", "40k", "50k", "50k以上");
    /** Position 0 is no limit. */
    public static final List<String> DISTANCE_DATA = Arrays.asList("不限", "1公里内", "3公里内", "5公里内", "10公里内", "20公里内", "50公里内");

    /** Years 1970 to this year ("2020年") and months ("3月"), oldest first. */
    public static final List<String> YEAR_DATA = CommonUtil.jointList(range(1970, NOW_YEAR), "年");
    public static final List<String> MONTH_DATA = CommonUtil.jointList(range(1, 12), "月");
    /** As YEAR_DATA and MONTH_DATA, ending in 至今 for an entry still running. */
    public static final List<String> YEAR_DATA1 = with(YEAR_DATA, "至今");
    public static final List<String> MONTH_DATA1 = with(MONTH_DATA, "至今");
    /** This year down to 1970, the order of getIndex(year, NOW_YEAR). */
    public static final List<String> WORK_DATE_YEAR1_DATA = CommonUtil.jointList(CommonUtil.dateList(1970, NOW_YEAR), "年");
    public static final List<String> WORK_DATE_MONTH1_DATA = MONTH_DATA;
    /** Years an advert can be shown in. */
    public static final List<String> WORK_YEAR_DATA = range(NOW_YEAR, NOW_YEAR + 5);

    /** Interview list filters of the user: positions map to days 0 (all), 1, 3, 7, 15. */
    public static final List<String> RECORDS_INTERVIEW = Arrays.asList("全部", "今天", "近三天", "近一周", "近半月");
    /** Position = interview status: 0 all, then those of StringUtils.interviewStatus. */
    public static final List<String> INTERVIEW_S = Arrays.asList("全部", "待接受", "已接受", "已拒绝", "已过期");
    /** Interview list filters of the enterprise: the id is the number of days back, 0 for all. */
    public static final Select[] RECORDS = {new Select(0, "全部记录"), new Select(1, "今天"), new Select(3, "近三天"),
            new Select(7, "近一周"), new Select(15, "近半月")};
    public static final List<String> RECORDLIST = StringUtils.getName(Arrays.asList(RECORDS));
    public static final Select[] STATUS = {new Select(0, "全部状态"), new Select(1, "待接受"), new Select(2, "已接受"),
            new Select(3, "已拒绝"), new Select(4, "已过期")};
    public static final List<String> STATUSLIST = StringUtils.getName(Arrays.asList(STATUS));

    /** Position of year in a list running down from top (e.g. top = NOW_YEAR: this year is 0). */
    public static int getIndex(String year, int top) {
        return top - Integer.parseInt(year);
    }

    /** Position of year in a list running up from first. */
    public static int getIndex(int first, String year) {
        return Integer.parseInt(year) - first;
    }

    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(String.valueOf(i));
        return list;
    }

    private static List<String> with(List<String> list, String last) {
        List<String> copy = new ArrayList<>(list);
        copy.add(last);
        return copy;
    }
}
