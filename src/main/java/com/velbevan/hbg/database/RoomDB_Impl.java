/*
 * Builds Room's open helper for a version 2 schema of four tables: products, questions, answers,
 * and the product/question/answer link table that getProducts groups by groupId. The delegate
 * creates or drops those tables and forwards create, open and destructive-migration events to
 * registered callbacks. The invalidation tracker watches the same four tables, and getDao hands
 * out one lazily built ProductDaoImpl per database.
 */
package com.velbevan.hbg.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.ProductDao;
import app.dao.ProductDaoImpl;

/**
 * RoomDB as Room's annotation processor would make it: the schema of database version 2, which
 * ProductDaoImpl's statements and RoomDB's migration name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDB_Impl extends RoomDB {
  // Written into room_master_table on creation and passed as both the identity and legacy hash, so
  // it must match what an existing file stores.
  private static final String IDENTITY_HASH = "hbg-schema-2";

  private volatile ProductDao _productDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 is the schema version Room compares against the file's version to decide on migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column names and types must stay in step with ProductDaoImpl's statements and RoomDB's
        // migration.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_products` (`id` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `smallImage` TEXT, `titleColor` TEXT, `title` TEXT, `titleEnglish` TEXT, `description` TEXT, `descEnglish` TEXT, `titleSpanish` TEXT, `descSpanish` TEXT, `titleFrench` TEXT, `descFrench` TEXT, `titleRussian` TEXT, `descRussian` TEXT, `titleChinese` TEXT, `descChinese` TEXT, `title_arabic` TEXT, `desc_arabic` TEXT, `webUrl` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_questions` (`id` INTEGER NOT NULL, `titleEn` TEXT, `descriptionEn` TEXT, `titleFr` TEXT, `descriptionFr` TEXT, `titleRu` TEXT, `descriptionRu` TEXT, `titleZh` TEXT, `descriptionZh` TEXT, `titleEs` TEXT, `descriptionEs` TEXT, `que_title_ar` TEXT, `que_description_ar` TEXT, `sortOrder` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_answers` (`id` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `answerEn` TEXT, `answerFr` TEXT, `answerRu` TEXT, `answerZh` TEXT, `answerEs` TEXT, `ans_ar` TEXT, `isLastAnswer` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_product_question_answer` (`id` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `answerId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single hash row, so re-creating the tables overwrites it
        // instead of adding another.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tbl_products`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_questions`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_answers`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_product_question_answer`");
        // Callbacks hear of a destructive migration only after all four tables are gone.
        if (mCallbacks != null) {
          for (int i = 0; i < mCallbacks.size(); i++) {
            mCallbacks.get(i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int i = 0; i < mCallbacks.size(); i++) {
            mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored before the invalidation tracker is set up on it and before
        // callbacks see it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int i = 0; i < mCallbacks.size(); i++) {
            mCallbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Validation passes unconditionally, so existing tables are accepted without checking
        // their columns.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The names must match the created tables, or changes to a table would not reach its
    // observers.
    return new InvalidationTracker(this, "tbl_products", "tbl_questions", "tbl_answers", "tbl_product_question_answer");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together; if one throws, endTransaction in the finally block ends
      // the transaction without it being marked successful.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_products`");
      _db.execSQL("DELETE FROM `tbl_questions`");
      _db.execSQL("DELETE FROM `tbl_answers`");
      _db.execSQL("DELETE FROM `tbl_product_question_answer`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public ProductDao getDao() {
    // Fast path without locking once built; the field is volatile so other threads see the fully
    // built DAO.
    if (_productDao != null) {
      return _productDao;
    }
    synchronized (this) {
      // Checked again under the lock so two racing callers still share a single instance.
      if (_productDao == null) {
        _productDao = new ProductDaoImpl(this);
      }
      return _productDao;
    }
  }
}
