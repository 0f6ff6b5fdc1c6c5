package com.cq1080.jianzhao.client_enterprise.DbDao;

import androidx.room.Entity;

/** A search text of the school search, kept in its own table. */
@Entity
public class SchoolSearchHistoryDB extends SearchHistoryDB {
}
