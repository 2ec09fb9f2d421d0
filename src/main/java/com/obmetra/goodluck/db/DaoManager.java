/*
 * Keeps one greenDAO session over an encrypted database file, cached in static fields for the
 * whole class. init stores the Context that getDaoMaster later hands to a DevOpenHelper, so it has
 * to run before the first getDaoSession. That first getDaoSession call opens the database, wraps
 * it in a DaoMaster and caches a new session. closeConnection closes the helper, clears the
 * session and drops the master, so the next getDaoSession reopens everything.
 */
package com.obmetra.goodluck.db;

import android.content.Context;

import com.greendao.gen.DaoMaster;
import com.greendao.gen.DaoSession;

import org.greenrobot.greendao.database.Database;

public class DaoManager {
    private static final String DB_NAME = "globalcall.db";

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built manager to other
     * threads.
     */
    private static volatile DaoManager mInstance = null;

    private static DaoSession mDaoSession;
    private static DaoMaster mDaoMaster;
    /**
     * 上下文
     */
    private Context mContext;
    private DaoMaster.DevOpenHelper mHelper;

    private DaoManager() {
    }

    private void closeDaoSession() {
        if (mDaoSession != null) {
            mDaoSession.clear();
            mDaoSession = null;
        }
    }

    private void closeHelper() {
        if (mHelper != null) {
            mHelper.close();
            mHelper = null;
        }
    }

    private DaoMaster getDaoMaster() {
        if (mDaoMaster == null) {
            mHelper = new DaoMaster.DevOpenHelper(mContext, DB_NAME, null);
            // mDaoMaster keeps using this connection until closeConnection resets it.
            Database db = mHelper.getEncryptedReadableDb("YOUR_DB_PASSWORD");
            mDaoMaster = new DaoMaster(db);
        }
        return mDaoMaster;
    }

    public static DaoManager getInstance() {
        if (mInstance == null) {
            synchronized (DaoManager.class) {
                if (mInstance == null) {
                    mInstance = new DaoManager();
                }
            }
        }
        return mInstance;
    }

    public void closeConnection() {
        closeHelper();
        closeDaoSession();
        mDaoMaster = null;
    }

    public DaoSession getDaoSession() {
        if (mDaoSession == null) {
            if (mDaoMaster == null) {
                mDaoMaster = getDaoMaster();
            }
            mDaoSession = mDaoMaster.newSession();
        }
        return mDaoSession;
    }

    public void init(Context context) {
        mContext = context;
    }
}
