/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.cq1080.jianzhao.client_user.activity;

public class Event {}
