package com.xm98.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One achievement of the honour hall (type 1 of the honour list); its stages are the honours that
 * can be claimed one after another.
 */
public class AchieveBean implements MultiItemEntity {

    public String id;
    public String honour_name;
    public String image;
    public int progress;
    public List<HonourStagesBean> honour_stages;
    private boolean selected;
    private int honourStatus;

    @Override
    public int getItemType() {
        return 1;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return honour_name;
    }

    public String getHonourTitle() {
        return honour_name;
    }

    public String getImage() {
        return image;
    }

    public int getProgress() {
        return progress;
    }

    public List<HonourStagesBean> getStages() {
        return honour_stages;
    }

    public List<HonourStagesBean> getHonourStages() {
        return honour_stages;
    }

    /**
     * The first stage not yet claimed (status 1 or 2), or the last stage when all are claimed.
     */
    public HonourStagesBean getCurrentStage() {
        if (honour_stages == null || honour_stages.isEmpty()) return null;
        for (HonourStagesBean stage : honour_stages) {
            if (stage.status != 3) return stage;
        }
        return honour_stages.get(honour_stages.size() - 1);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getHonourStatus() {
        return honourStatus;
    }

    public void setHonourStatus(int honourStatus) {
        this.honourStatus = honourStatus;
    }

    /** One stage: 1 locked, 2 claimable, 3 claimed. */
    public static class HonourStagesBean {
        public String id;
        public int status;
        public int target_count;
        public String image;

        public int getStatus() {
            return status;
        }

        public int getTargetCount() {
            return target_count;
        }

        public String getImage() {
            return image;
        }
    }
}
