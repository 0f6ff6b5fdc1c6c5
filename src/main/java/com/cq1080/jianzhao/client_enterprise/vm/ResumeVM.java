package com.cq1080.jianzhao.client_enterprise.vm;

import com.brirotia.refreshview.RefreshVM;
import com.cq1080.jianzhao.bean.Resume;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历: the resume rows, the delivered positions' names and ids (same order) and the chosen position id.
 */
public class ResumeVM extends RefreshVM<Resume> {
    private final List<String> id_positions = new ArrayList<>();
    private List<String> positions = new ArrayList<>();
    private String position_id;

    /** Forgets the kept rows, so the rebuilt list loads again with the new filter. */
    public void initSrceen() {
        setDataList(null);
    }

    public List<String> getId_positions() {
        return id_positions;
    }

    public List<String> getPositions() {
        return positions;
    }

    public void setPositions(List<String> positions) {
        this.positions = positions;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }
}
