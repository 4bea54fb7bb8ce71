package com.welbelor.jdxs.database.repository;

import androidx.lifecycle.LiveData;

import com.welbelor.jdxs.database.base.DataRepository;
import com.welbelor.jdxs.database.dao.UserDao;
import com.welbelor.jdxs.database.entity.UserEntity;

/**
 * The stored account. One user is kept at a time: saving a login replaces the previous one.
 */
public class UserData {

    private static volatile UserData sInstance;

    private final DataRepository repository;
    private final UserDao userDao;

    private UserData(DataRepository repository) {
        this.repository = repository;
        this.userDao = repository.getDatabase().userDao();
    }

    public static UserData getInstance() {
        if (sInstance == null) {
            synchronized (UserData.class) {
                if (sInstance == null) {
                    sInstance = new UserData(DataRepository.getInstance());
                }
            }
        }
        return sInstance;
    }

    /**
     * The stored user, or null when nobody is signed in or remembered.
     */
    public static UserEntity getUser() {
        return getInstance().userDao.getUser();
    }

    public LiveData<UserEntity> loadCurrentUser() {
        return userDao.loadUser();
    }

    /**
     * Replaces any stored user with this one (after a login).
     */
    public void saveUser(UserEntity user) {
        repository.getDatabase().runInTransaction(() -> {
            userDao.deleteAll();
            userDao.insert(user);
        });
    }

    public void updateUser(UserEntity user) {
        userDao.update(user);
    }

    public void deleteAllUsers() {
        userDao.deleteAll();
    }
}
