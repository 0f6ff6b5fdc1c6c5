package com.cq1080.jianzhao;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps numeric binding keys to their property names.
  private static class InnerBrLookup {
    /**
     * Capacity 38 matches the keys 0 through 37, so filling the array never grows it. Raise it
     * when adding keys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // SparseArray keeps its keys sorted whatever the insertion order, so putting 1 before 0 does
      // not change lookups.
      sKeys.put(1, "CompanyAddress");
      // Key 0 is held by "_all", not a named property.
      sKeys.put(0, "_all");
      sKeys.put(2, "applyProfessional");
      sKeys.put(3, "basicconfig");
      sKeys.put(4, "categories");
      sKeys.put(5, "company");
      sKeys.put(6, "consult");
      sKeys.put(7, "data");
      sKeys.put(8, "enterprise");
      sKeys.put(9, "geniusBean");
      sKeys.put(10, "homeInfo");
      sKeys.put(11, "hrInfo");
      sKeys.put(12, "hrinfo");
      sKeys.put(13, "isEdit");
      sKeys.put(14, "isRegist");
      sKeys.put(15, "jb");
      sKeys.put(16, "jianbiInfo");
      sKeys.put(17, "job");
      sKeys.put(18, "makeInvoice");
      sKeys.put(19, "notice");
      sKeys.put(20, "opHrInfo");
      sKeys.put(21, "personalInfo");
      sKeys.put(22, "poi");
      sKeys.put(23, "poiitem");
      sKeys.put(24, "professionalRecommendUser");
      sKeys.put(25, "qiuzhijob");
      sKeys.put(26, "resume");
      sKeys.put(27, "resumeDetailsVM");
      sKeys.put(28, "school");
      sKeys.put(29, "schoolAddress");
      sKeys.put(30, "schoolBean");
      sKeys.put(31, "scl");
      sKeys.put(32, "spec");
      sKeys.put(33, "type");
      sKeys.put(34, "url");
      sKeys.put(35, "userResumeDetails");
      sKeys.put(36, "userSchool");
      sKeys.put(37, "userWork");
    }
  }
}
