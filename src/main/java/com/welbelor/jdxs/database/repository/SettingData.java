package com.welbelor.jdxs.database.repository;

import com.welbelor.jdxs.database.base.DataRepository;
import com.welbelor.jdxs.database.dao.SettingDao;
import com.welbelor.jdxs.database.entity.SettingEntity;

/**
 * The local settings of the signed-in account. getSetting stays null until getSettingInfo has
 * loaded them; an account without a row gets a new one.
 */
public class SettingData {

    private static volatile SettingEntity setting;

    public static SettingEntity getSetting() {
        return setting;
    }

    public static void getSettingInfo(String name) {
        SettingDao dao = DataRepository.getInstance().getDatabase().settingDao();
        SettingEntity entity = dao.getSetting(name);
        if (entity == null) {
            entity = new SettingEntity();
            entity.setName(name);
            dao.insert(entity);
        }
        setting = entity;
    }
}
