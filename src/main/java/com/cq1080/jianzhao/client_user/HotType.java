/*
 * Enum with exactly two constants, JOB and Specialty, and nothing else.
 */
package com.cq1080.jianzhao.client_user;

public enum HotType {
  JOB,
  Specialty,
}
