package com.cq1080.jianzhao.sqlite.table;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A keyword of the job seeker's search history. */
@Entity
public class UserHistory {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String key;

    public UserHistory(String key) {
        this.key = key;
    }
}
