package com.cq1080.jianzhao.client_enterprise.DbDao;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One search text of the enterprise search with the time it was last searched; the text is the key. */
@Entity
public class SearchHistoryDB {
    private long date;
    @PrimaryKey
    @NonNull
    private String history = "";

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    @NonNull
    public String getHistory() {
        return history;
    }

    public void setHistory(@NonNull String history) {
        this.history = history;
    }
}
