/*
 * Holds the LoginInfo DAO of one session. The constructor clones the master's shared config for
 * LoginInfoDao and gives the copy its own identity scope of the requested type. It then builds the
 * DAO on that copy and registers it for LoginInfo, so clear() empties only this session's entity
 * cache.
 */
package com.greendao.gen;

import com.obmetra.goodluck.bean.LoginInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The DAOs of one session (identity scope per session).
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig loginInfoDaoConfig;

    private final LoginInfoDao loginInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that initIdentityScope and clearIdentityScope act on this session's copy, not
        // on the config the master keeps in daoConfigMap. A map without a LoginInfoDao entry makes
        // get return null, and clone then throws a NullPointerException.
        loginInfoDaoConfig = daoConfigMap.get(LoginInfoDao.class).clone();
        loginInfoDaoConfig.initIdentityScope(type);

        loginInfoDao = new LoginInfoDao(loginInfoDaoConfig, this);

        registerDao(LoginInfo.class, loginInfoDao);
    }

    public void clear() {
        loginInfoDaoConfig.clearIdentityScope();
    }

    public LoginInfoDao getLoginInfoDao() {
        return loginInfoDao;
    }
}
