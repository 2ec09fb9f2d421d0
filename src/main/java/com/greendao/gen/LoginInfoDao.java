/*
 * Maps LoginInfo entities to rows of one SQLite table with fifteen columns, keyed by the Long ids.
 * createTable and dropTable build and remove the table. bindValues writes an entity into a
 * prepared statement by 1-based parameter index, and readEntity fills an entity from a cursor by
 * 0-based column offset. Both must therefore follow the column order of Properties and of the
 * CREATE statement. The two list fields pass through LoginInfo.StringConverter in both directions,
 * and after an insert the new row id becomes the entity's key.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obmetra.goodluck.bean.LoginInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOGIN_INFO" (entity LoginInfo; appMenu and compIdsArr stored through
 * LoginInfo.StringConverter).
 */
public class LoginInfoDao extends AbstractDao<LoginInfo, Long> {

    public static final String TABLENAME = "LOGIN_INFO";

    /**
     * Properties of entity LoginInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 14 give the column order that readEntity reads by offset. Ids is the only
         * primary-key property; Id is a separate plain TEXT column with no key role.
         */
        public final static Property Ids = new Property(0, Long.class, "ids", true, "IDS");
        public final static Property Comp = new Property(1, String.class, "comp", false, "COMP");
        public final static Property CompanyId = new Property(2, String.class, "companyId", false, "COMPANY_ID");
        public final static Property CreateTime = new Property(3, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Id = new Property(4, String.class, "id", false, "ID");
        public final static Property LoginName = new Property(5, String.class, "loginName", false, "LOGIN_NAME");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(7, String.class, "phone", false, "PHONE");
        public final static Property Pwd = new Property(8, String.class, "pwd", false, "PWD");
        public final static Property Status = new Property(9, String.class, "status", false, "STATUS");
        public final static Property Uid = new Property(10, String.class, "uid", false, "UID");
        public final static Property Token = new Property(11, String.class, "token", false, "TOKEN");
        public final static Property PhotoUrl = new Property(12, String.class, "photoUrl", false, "PHOTO_URL");
        public final static Property AppMenu = new Property(13, String.class, "appMenu", false, "APP_MENU");
        public final static Property CompIdsArr = new Property(14, String.class, "compIdsArr", false, "COMP_IDS_ARR");
    }

    /**
     * One converter per list column; each turns a List<String> into a single TEXT value on write
     * and back into a list on read.
     */
    private final LoginInfo.StringConverter appMenuConverter = new LoginInfo.StringConverter();
    private final LoginInfo.StringConverter compIdsArrConverter = new LoginInfo.StringConverter();

    public LoginInfoDao(DaoConfig config) {
        super(config);
    }

    public LoginInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IDS is declared INTEGER PRIMARY KEY, so SQLite uses it as the rowid and assigns a value
        // when it is left NULL on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_INFO\" (" + //
                "\"IDS\" INTEGER PRIMARY KEY ," + // 0: ids
                "\"COMP\" TEXT," + // 1: comp
                "\"COMPANY_ID\" TEXT," + // 2: companyId
                "\"CREATE_TIME\" TEXT," + // 3: createTime
                "\"ID\" TEXT," + // 4: id
                "\"LOGIN_NAME\" TEXT," + // 5: loginName
                "\"NAME\" TEXT," + // 6: name
                "\"PHONE\" TEXT," + // 7: phone
                "\"PWD\" TEXT," + // 8: pwd
                "\"STATUS\" TEXT," + // 9: status
                "\"UID\" TEXT," + // 10: uid
                "\"TOKEN\" TEXT," + // 11: token
                "\"PHOTO_URL\" TEXT," + // 12: photoUrl
                "\"APP_MENU\" TEXT," + // 13: appMenu
                "\"COMP_IDS_ARR\" TEXT);"); // 14: compIdsArr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginInfo entity) {
        // Statements are reused between entities, and null fields are skipped below. Without this
        // clear, a skipped parameter would keep the value bound for the previous entity instead of
        // becoming NULL.
        stmt.clearBindings();
        Long ids = entity.getIds();
        if (ids != null) {
            stmt.bindLong(1, ids);
        }
        // The order must match the columns COMP through PHOTO_URL. Element i binds to parameter i
        // + 2, so comp (i = 0) goes to parameter 2 and photoUrl (i = 11) goes to parameter 13.
        String[] texts = {entity.getComp(), entity.getCompanyId(), entity.getCreateTime(), entity.getId(),
                entity.getLoginName(), entity.getName(), entity.getPhone(), entity.getPwd(), entity.getStatus(),
                entity.getUid(), entity.getToken(), entity.getPhotoUrl()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 2, texts[i]);
            }
        }
        List<String> appMenu = entity.getAppMenu();
        if (appMenu != null) {
            // Parameters 14 and 15 hold the converted lists; they match cursor offsets 13 and 14
            // in readEntity.
            stmt.bindString(14, appMenuConverter.convertToDatabaseValue(appMenu));
        }
        List<String> compIdsArr = entity.getCompIdsArr();
        if (compIdsArr != null) {
            stmt.bindString(15, compIdsArrConverter.convertToDatabaseValue(compIdsArr));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginInfo entity) {
        // Wraps the Android statement so that both bind paths share one implementation.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 is IDS; a NULL there gives a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LoginInfo readEntity(Cursor cursor, int offset) {
        LoginInfo entity = new LoginInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LoginInfo entity, int offset) {
        entity.setIds(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setComp(text(cursor, offset + 1));
        entity.setCompanyId(text(cursor, offset + 2));
        entity.setCreateTime(text(cursor, offset + 3));
        entity.setId(text(cursor, offset + 4));
        entity.setLoginName(text(cursor, offset + 5));
        entity.setName(text(cursor, offset + 6));
        entity.setPhone(text(cursor, offset + 7));
        entity.setPwd(text(cursor, offset + 8));
        entity.setStatus(text(cursor, offset + 9));
        entity.setUid(text(cursor, offset + 10));
        entity.setToken(text(cursor, offset + 11));
        entity.setPhotoUrl(text(cursor, offset + 12));
        // A NULL column reaches the converter as null; the list that produces is decided by
        // LoginInfo.StringConverter.
        entity.setAppMenu(appMenuConverter.convertToEntityProperty(text(cursor, offset + 13)));
        entity.setCompIdsArr(compIdsArrConverter.convertToEntityProperty(text(cursor, offset + 14)));
    }

    /**
     * Returns null rather than an empty string for a NULL column, so an entity read back keeps
     * missing values as null.
     */
    private static String text(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    protected final Long updateKeyAfterInsert(LoginInfo entity, long rowId) {
        // Writes the SQLite row id back into the entity, so after an insert it carries its new key
        // and hasKey returns true.
        entity.setIds(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LoginInfo entity) {
        // Accepts a null entity and returns null for it. hasKey has no such check and throws on a
        // null entity.
        return entity != null ? entity.getIds() : null;
    }

    @Override
    public boolean hasKey(LoginInfo entity) {
        return entity.getIds() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates and refreshes on rows that already exist.
        return true;
    }
}
