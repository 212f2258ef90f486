/*
 * Implements ProductDao on top of a Room database. It keeps one insertion adapter per entity type
 * and one reusable DELETE statement per delete method, and creates all of them once in the
 * constructor. Inserts and deletes each run inside their own transaction, so a single call either
 * commits fully or rolls back. Reads bind their arguments, open a cursor, copy every row into a
 * new model object, and close the cursor in a finally block. The answer and question readers
 * require every column to be present. The product reader skips any column the caller's query
 * leaves out.
 */
package app.dao;

import android.database.Cursor;

import com.velbevan.hbg.models.Answer;
import com.velbevan.hbg.models.Product;
import com.velbevan.hbg.models.ProductCategory;
import com.velbevan.hbg.models.Question;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDaoImpl implements ProductDao {
  // Every adapter and statement below is bound to this database, and every method checks and opens
  // its transactions on it.
  private final RoomDatabase __db;

  // This and the other adapters are created once and reused by every insert call. Each one pairs
  // an INSERT statement with a bind method that fills its placeholders from one entity.
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  private final EntityInsertionAdapter<Question> __insertionAdapterOfQuestion;

  private final EntityInsertionAdapter<Answer> __insertionAdapterOfAnswer;

  private final EntityInsertionAdapter<ProductCategory> __insertionAdapterOfProductCategory;

  // These four shared DELETE statements are each compiled from a query with one id placeholder.
  // Each use must sit between acquire() and release() so the statement can be reused by later
  // calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductQuestionAnswers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProduct;

  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAnswer;

  // The constructor only builds the adapter and statement objects around the given database; it
  // runs no SQL.
  public ProductDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      protected String createQuery() {
        // Because of OR REPLACE, a product whose id already exists replaces the stored row.
        // Re-inserting product 5 therefore overwrites all 23 columns, including with NULL wherever
        // the new object's field is null.
        return "INSERT OR REPLACE INTO `tbl_products` (`id`,`name`,`image`,`smallImage`,`titleColor`,`title`,`titleEnglish`,`description`,`descEnglish`,`titleSpanish`,`descSpanish`,`titleFrench`,`descFrench`,`titleRussian`,`descRussian`,`titleChinese`,`descChinese`,`title_arabic`,`desc_arabic`,`webUrl`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Product entity) {
        // Placeholder numbers must follow the column order in createQuery, from 1 = id to 23 =
        // deletedAt. Adding or moving a column means changing the column list, the question marks
        // and these indexes together, or values land in the wrong columns. The id is bound with no
        // null branch.
        statement.bindLong(1, (long) entity.getProductId());
        // Each String field follows the same pattern: a null value is bound as SQL NULL through
        // bindNull, and any other value is bound as text.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
        if (entity.getImageSmall() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageSmall());
        }
        if (entity.getTitleColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitleColor());
        }
        // The title column is written from getLocalizedTitle, and description (placeholder 8) from
        // getLocalizedDescription. cursorToProduct reads them back through setTitle and
        // setDescription.
        if (entity.getLocalizedTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLocalizedTitle());
        }
        if (entity.getTitleEn() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTitleEn());
        }
        if (entity.getLocalizedDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocalizedDescription());
        }
        if (entity.getDescriptionEn() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDescriptionEn());
        }
        if (entity.getTitleEs() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTitleEs());
        }
        if (entity.getDescriptionEs() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDescriptionEs());
        }
        if (entity.getTitleFr() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTitleFr());
        }
        if (entity.getDescriptionFr() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDescriptionFr());
        }
        if (entity.getTitleRu() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTitleRu());
        }
        if (entity.getDescRussian() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDescRussian());
        }
        if (entity.getTitleChinese() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTitleChinese());
        }
        if (entity.getDescChinese() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getDescChinese());
        }
        if (entity.getTitleArabic() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getTitleArabic());
        }
        if (entity.getDescArabic() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getDescArabic());
        }
        if (entity.getWebUrl() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getWebUrl());
        }
        // The three timestamp columns are stored as whatever text the entity holds; nothing here
        // parses or checks their format.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getDeletedAt());
        }
      }
    };
    // The adapter for questions writes 17 columns with OR REPLACE, so an existing question id is
    // overwritten by the new row.
    this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(__db) {
      @Override
      protected String createQuery() {
        // The Arabic columns are named que_title_ar and que_description_ar, not after the getters.
        // getQuestions reads them by these same names.
        return "INSERT OR REPLACE INTO `tbl_questions` (`id`,`titleEn`,`descriptionEn`,`titleFr`,`descriptionFr`,`titleRu`,`descriptionRu`,`titleZh`,`descriptionZh`,`titleEs`,`descriptionEs`,`que_title_ar`,`que_description_ar`,`sortOrder`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Question entity) {
        // The id (placeholder 1) and sortOrder (placeholder 14) are bound with bindLong and have
        // no null branch. Every other field is a nullable String.
        statement.bindLong(1, (long) entity.getQuestionId());
        if (entity.getTitleEn() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitleEn());
        }
        if (entity.getDescriptionEn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescriptionEn());
        }
        if (entity.getTitleFr() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitleFr());
        }
        if (entity.getDescriptionFr() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescriptionFr());
        }
        if (entity.getTitleRu() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitleRu());
        }
        if (entity.getDescriptionRu() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescriptionRu());
        }
        if (entity.getTitleZh() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTitleZh());
        }
        if (entity.getDescriptionZh() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDescriptionZh());
        }
        if (entity.getTitleEs() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTitleEs());
        }
        if (entity.getDescriptionEs() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDescriptionEs());
        }
        if (entity.getTitleAr() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTitleAr());
        }
        if (entity.getDescriptionAr() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDescriptionAr());
        }
        // sortOrder is the value getQuestions sorts by in ascending order.
        statement.bindLong(14, (long) entity.getSortOrder());
        // createdAt and updatedAt are read straight from the entity's fields, while deletedAt goes
        // through its getter.
        if (entity.createdAt == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.createdAt);
        }
        if (entity.updatedAt == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.updatedAt);
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getDeletedAt());
        }
      }
    };
    // The adapter for answers writes 12 columns. questionId is the key getAnswersByQuestionId
    // filters on.
    this.__insertionAdapterOfAnswer = new EntityInsertionAdapter<Answer>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_answers` (`id`,`questionId`,`answerEn`,`answerFr`,`answerRu`,`answerZh`,`answerEs`,`ans_ar`,`isLastAnswer`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Answer entity) {
        statement.bindLong(1, (long) entity.getAnswerId());
        // Both ids are bound with bindLong and have no null branch.
        statement.bindLong(2, (long) entity.getQuestionId());
        if (entity.getAnswerEn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAnswerEn());
        }
        if (entity.getAnswerFr() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAnswerFr());
        }
        if (entity.getAnswerRu() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAnswerRu());
        }
        if (entity.getAnswerZh() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAnswerZh());
        }
        if (entity.getAnswerEs() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAnswerEs());
        }
        if (entity.getAnswerAr() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAnswerAr());
        }
        // The flag is stored as an integer, so true becomes 1 and false becomes 0.
        // getAnswersByQuestionId turns any non-zero value back into true.
        final int _tmp = entity.isLastAnswer() ? 1 : 0;
        statement.bindLong(9, (long) _tmp);
        if (entity.getCreatedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDeletedAt());
        }
      }
    };
    // Link rows are written to tbl_product_question_answer. Each row joins one product, question
    // and answer under a group id, and OR REPLACE overwrites a row that has the same link id.
    this.__insertionAdapterOfProductCategory = new EntityInsertionAdapter<ProductCategory>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_product_question_answer` (`id`,`productId`,`questionId`,`answerId`,`groupId`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ProductCategory entity) {
        // All five ids are bound with bindLong and have no null branch; only the three timestamps
        // can be NULL.
        statement.bindLong(1, (long) entity.getProductCategoryId());
        statement.bindLong(2, (long) entity.getProductId());
        statement.bindLong(3, (long) entity.getQuestionId());
        statement.bindLong(4, (long) entity.getAnswerId());
        statement.bindLong(5, (long) entity.getGroupId());
        if (entity.getCreatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDeletedAt());
        }
      }
    };
    // This statement removes every link row for one product, not just a single row by id.
    this.__preparedStmtOfDeleteProductQuestionAnswers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_product_question_answer WHERE productId = ?";
        return _query;
      }
    };
    // Each of the three statements below deletes at most one row, matched on the table's id
    // column.
    this.__preparedStmtOfDeleteProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_products WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteQuestion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_questions WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAnswer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_answers WHERE id = ?";
        return _query;
      }
    };
  }

  // Maps the cursor's current row to a Product. Unlike the other readers, it looks columns up with
  // getColumnIndex, which returns -1 when a column is absent. A caller's query such as SELECT id,
  // name therefore fills only those two fields and leaves the rest as a new Product has them.
  // Column positions are looked up again for every row.
  private Product cursorToProduct(Cursor cursor) {
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndex(cursor, "image");
    final int _cursorIndexOfImageSmall = CursorUtil.getColumnIndex(cursor, "smallImage");
    final int _cursorIndexOfTitleColor = CursorUtil.getColumnIndex(cursor, "titleColor");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndex(cursor, "titleEnglish");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndex(cursor, "descEnglish");
    final int _cursorIndexOfTitleEs = CursorUtil.getColumnIndex(cursor, "titleSpanish");
    final int _cursorIndexOfDescriptionEs = CursorUtil.getColumnIndex(cursor, "descSpanish");
    final int _cursorIndexOfTitleFr = CursorUtil.getColumnIndex(cursor, "titleFrench");
    final int _cursorIndexOfDescriptionFr = CursorUtil.getColumnIndex(cursor, "descFrench");
    final int _cursorIndexOfTitleRu = CursorUtil.getColumnIndex(cursor, "titleRussian");
    final int _cursorIndexOfDescRussian = CursorUtil.getColumnIndex(cursor, "descRussian");
    final int _cursorIndexOfTitleChinese = CursorUtil.getColumnIndex(cursor, "titleChinese");
    final int _cursorIndexOfDescChinese = CursorUtil.getColumnIndex(cursor, "descChinese");
    final int _cursorIndexOfTitleArabic = CursorUtil.getColumnIndex(cursor, "title_arabic");
    final int _cursorIndexOfDescArabic = CursorUtil.getColumnIndex(cursor, "desc_arabic");
    final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndex(cursor, "webUrl");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deletedAt");
    // The Product is created before any column is read, so a query with none of these columns
    // still yields one default Product per row.
    final Product product = new Product();
    // The id is read with getInt and, unlike the String fields, has no null check.
    if (_cursorIndexOfProductId != -1) {
      product.setProductId(cursor.getInt(_cursorIndexOfProductId));
    }
    if (_cursorIndexOfName != -1) {
      String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      product.setName(_tmpName);
    }
    if (_cursorIndexOfImage != -1) {
      String _tmpImage;
      if (cursor.isNull(_cursorIndexOfImage)) {
        _tmpImage = null;
      } else {
        _tmpImage = cursor.getString(_cursorIndexOfImage);
      }
      product.setImage(_tmpImage);
    }
    if (_cursorIndexOfImageSmall != -1) {
      String _tmpImageSmall;
      if (cursor.isNull(_cursorIndexOfImageSmall)) {
        _tmpImageSmall = null;
      } else {
        _tmpImageSmall = cursor.getString(_cursorIndexOfImageSmall);
      }
      product.setImageSmall(_tmpImageSmall);
    }
    if (_cursorIndexOfTitleColor != -1) {
      String _tmpTitleColor;
      if (cursor.isNull(_cursorIndexOfTitleColor)) {
        _tmpTitleColor = null;
      } else {
        _tmpTitleColor = cursor.getString(_cursorIndexOfTitleColor);
      }
      product.setTitleColor(_tmpTitleColor);
    }
    if (_cursorIndexOfTitle != -1) {
      String _tmpTitle;
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
      product.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfTitleEn != -1) {
      String _tmpTitleEn;
      if (cursor.isNull(_cursorIndexOfTitleEn)) {
        _tmpTitleEn = null;
      } else {
        _tmpTitleEn = cursor.getString(_cursorIndexOfTitleEn);
      }
      product.setTitleEn(_tmpTitleEn);
    }
    if (_cursorIndexOfDescription != -1) {
      String _tmpDescription;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
      product.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfDescriptionEn != -1) {
      String _tmpDescriptionEn;
      if (cursor.isNull(_cursorIndexOfDescriptionEn)) {
        _tmpDescriptionEn = null;
      } else {
        _tmpDescriptionEn = cursor.getString(_cursorIndexOfDescriptionEn);
      }
      product.setDescriptionEn(_tmpDescriptionEn);
    }
    if (_cursorIndexOfTitleEs != -1) {
      String _tmpTitleEs;
      if (cursor.isNull(_cursorIndexOfTitleEs)) {
        _tmpTitleEs = null;
      } else {
        _tmpTitleEs = cursor.getString(_cursorIndexOfTitleEs);
      }
      product.setTitleEs(_tmpTitleEs);
    }
    if (_cursorIndexOfDescriptionEs != -1) {
      String _tmpDescriptionEs;
      if (cursor.isNull(_cursorIndexOfDescriptionEs)) {
        _tmpDescriptionEs = null;
      } else {
        _tmpDescriptionEs = cursor.getString(_cursorIndexOfDescriptionEs);
      }
      product.setDescriptionEs(_tmpDescriptionEs);
    }
    if (_cursorIndexOfTitleFr != -1) {
      String _tmpTitleFr;
      if (cursor.isNull(_cursorIndexOfTitleFr)) {
        _tmpTitleFr = null;
      } else {
        _tmpTitleFr = cursor.getString(_cursorIndexOfTitleFr);
      }
      product.setTitleFr(_tmpTitleFr);
    }
    if (_cursorIndexOfDescriptionFr != -1) {
      String _tmpDescriptionFr;
      if (cursor.isNull(_cursorIndexOfDescriptionFr)) {
        _tmpDescriptionFr = null;
      } else {
        _tmpDescriptionFr = cursor.getString(_cursorIndexOfDescriptionFr);
      }
      product.setDescriptionFr(_tmpDescriptionFr);
    }
    if (_cursorIndexOfTitleRu != -1) {
      String _tmpTitleRu;
      if (cursor.isNull(_cursorIndexOfTitleRu)) {
        _tmpTitleRu = null;
      } else {
        _tmpTitleRu = cursor.getString(_cursorIndexOfTitleRu);
      }
      product.setTitleRu(_tmpTitleRu);
    }
    if (_cursorIndexOfDescRussian != -1) {
      String _tmpDescRussian;
      if (cursor.isNull(_cursorIndexOfDescRussian)) {
        _tmpDescRussian = null;
      } else {
        _tmpDescRussian = cursor.getString(_cursorIndexOfDescRussian);
      }
      product.setDescRussian(_tmpDescRussian);
    }
    if (_cursorIndexOfTitleChinese != -1) {
      String _tmpTitleChinese;
      if (cursor.isNull(_cursorIndexOfTitleChinese)) {
        _tmpTitleChinese = null;
      } else {
        _tmpTitleChinese = cursor.getString(_cursorIndexOfTitleChinese);
      }
      product.setTitleChinese(_tmpTitleChinese);
    }
    if (_cursorIndexOfDescChinese != -1) {
      String _tmpDescChinese;
      if (cursor.isNull(_cursorIndexOfDescChinese)) {
        _tmpDescChinese = null;
      } else {
        _tmpDescChinese = cursor.getString(_cursorIndexOfDescChinese);
      }
      product.setDescChinese(_tmpDescChinese);
    }
    if (_cursorIndexOfTitleArabic != -1) {
      String _tmpTitleArabic;
      if (cursor.isNull(_cursorIndexOfTitleArabic)) {
        _tmpTitleArabic = null;
      } else {
        _tmpTitleArabic = cursor.getString(_cursorIndexOfTitleArabic);
      }
      product.setTitleArabic(_tmpTitleArabic);
    }
    if (_cursorIndexOfDescArabic != -1) {
      String _tmpDescArabic;
      if (cursor.isNull(_cursorIndexOfDescArabic)) {
        _tmpDescArabic = null;
      } else {
        _tmpDescArabic = cursor.getString(_cursorIndexOfDescArabic);
      }
      product.setDescArabic(_tmpDescArabic);
    }
    if (_cursorIndexOfWebUrl != -1) {
      String _tmpWebUrl;
      if (cursor.isNull(_cursorIndexOfWebUrl)) {
        _tmpWebUrl = null;
      } else {
        _tmpWebUrl = cursor.getString(_cursorIndexOfWebUrl);
      }
      product.setWebUrl(_tmpWebUrl);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      String _tmpCreatedAt;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreatedAt = null;
      } else {
        _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
      }
      product.setCreatedAt(_tmpCreatedAt);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      String _tmpUpdatedAt;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpUpdatedAt = null;
      } else {
        _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      product.setUpdatedAt(_tmpUpdatedAt);
    }
    if (_cursorIndexOfDeletedAt != -1) {
      String _tmpDeletedAt;
      if (cursor.isNull(_cursorIndexOfDeletedAt)) {
        _tmpDeletedAt = null;
      } else {
        _tmpDeletedAt = cursor.getString(_cursorIndexOfDeletedAt);
      }
      product.setDeletedAt(_tmpDeletedAt);
    }
    // The cursor is not moved or closed here; queryProducts advances and closes it.
    return product;
  }

  // An empty list means none of these entities need a type converter: every column is bound and
  // read as text or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts the whole list in one transaction, so either all products are written or none are.
  @Override
  public void insertProducts(ArrayList<Product> productRecord) {
    // The call is rejected here if it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(productRecord);
      // The transaction is marked successful only after every row has been written. If insert
      // throws, this line is skipped, and endTransaction rolls back every row from this call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one question by id. Answers and link rows that refer to it are not touched here.
  @Override
  public void deleteQuestion(Integer questionId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the try block, so the outer finally always releases exactly
    // what was acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestion.acquire();
    // A null id binds NULL, and in SQL "id = NULL" is never true. So a null argument deletes
    // nothing rather than failing.
    if (questionId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, (long) questionId);
    }
    // The transaction is nested inside the release block, so the statement returns to the pool
    // even when beginTransaction, the delete or the commit throws.
    try {
      __db.beginTransaction();
      try {
        // The number of rows deleted is returned by executeUpdateDelete but ignored, so deleting a
        // missing id completes silently.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteQuestion.release(_stmt);
    }
  }

  // Deletes a single answer by its own id, following the same acquire, bind, transaction and
  // release order as deleteQuestion.
  @Override
  public void deleteAnswer(Integer answerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnswer.acquire();
    if (answerId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, (long) answerId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAnswer.release(_stmt);
    }
  }

  // Writes all questions in one transaction; a failure on any row rolls back the whole list.
  @Override
  public void insertQuestions(ArrayList<Question> questions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestion.insert(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes only the tbl_products row. Link rows for the same product are removed separately, by
  // deleteProductQuestionAnswers.
  @Override
  public void deleteProduct(Integer productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProduct.acquire();
    if (productId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, (long) productId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteProduct.release(_stmt);
    }
  }

  // Writes all answers in one transaction; answers whose ids already exist are replaced.
  @Override
  public void insertAnswers(ArrayList<Answer> answers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnswer.insert(answers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all link rows in one transaction, so a partial failure leaves none of this list stored.
  @Override
  public void insertProductQuestionAnswers(ArrayList<ProductCategory> productCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductCategory.insert(productCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every link row with this product id in one statement. For example, a product with 12
  // link rows loses all 12 at once. A null id matches nothing.
  @Override
  public void deleteProductQuestionAnswers(Integer productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductQuestionAnswers.acquire();
    if (productId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, (long) productId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteProductQuestionAnswers.release(_stmt);
    }
  }

  // Returns all answers whose questionId equals the argument, in whatever order SQLite returns
  // them. The result is an empty list when there is no match or the id is null.
  @Override
  public List<Answer> getAnswersByQuestionId(Integer questionId) {
    final String _sql = "SELECT * FROM tbl_answers WHERE questionId = ?";
    // A pooled query object is taken with room for one argument. It must be released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, (long) questionId);
    }
    // The transaction check runs after binding but before the cursor is opened, so nothing needs
    // closing if the check throws.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow makes a missing column fail the whole read at once. The fixed SELECT
      // * on tbl_answers is expected to always supply all 12 columns.
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfAnswerEn = CursorUtil.getColumnIndexOrThrow(_cursor, "answerEn");
      final int _cursorIndexOfAnswerFr = CursorUtil.getColumnIndexOrThrow(_cursor, "answerFr");
      final int _cursorIndexOfAnswerRu = CursorUtil.getColumnIndexOrThrow(_cursor, "answerRu");
      final int _cursorIndexOfAnswerZh = CursorUtil.getColumnIndexOrThrow(_cursor, "answerZh");
      final int _cursorIndexOfAnswerEs = CursorUtil.getColumnIndexOrThrow(_cursor, "answerEs");
      final int _cursorIndexOfAnswerAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ans_ar");
      final int _cursorIndexOfIsLastAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastAnswer");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      // The list is sized from the cursor's row count, so it does not grow while the rows are
      // copied.
      final List<Answer> _result = new ArrayList<Answer>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one, and the
      // loop ends after the last row.
      while (_cursor.moveToNext()) {
        final Answer _item;
        _item = new Answer();
        final int _tmpAnswerId;
        // Both ids are read with getInt and have no null check, unlike the text columns that
        // follow.
        _tmpAnswerId = _cursor.getInt(_cursorIndexOfAnswerId);
        _item.setAnswerId(_tmpAnswerId);
        final int _tmpQuestionId;
        _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpAnswerEn;
        if (_cursor.isNull(_cursorIndexOfAnswerEn)) {
          _tmpAnswerEn = null;
        } else {
          _tmpAnswerEn = _cursor.getString(_cursorIndexOfAnswerEn);
        }
        _item.setAnswerEn(_tmpAnswerEn);
        final String _tmpAnswerFr;
        if (_cursor.isNull(_cursorIndexOfAnswerFr)) {
          _tmpAnswerFr = null;
        } else {
          _tmpAnswerFr = _cursor.getString(_cursorIndexOfAnswerFr);
        }
        _item.setAnswerFr(_tmpAnswerFr);
        final String _tmpAnswerRu;
        if (_cursor.isNull(_cursorIndexOfAnswerRu)) {
          _tmpAnswerRu = null;
        } else {
          _tmpAnswerRu = _cursor.getString(_cursorIndexOfAnswerRu);
        }
        _item.setAnswerRu(_tmpAnswerRu);
        final String _tmpAnswerZh;
        if (_cursor.isNull(_cursorIndexOfAnswerZh)) {
          _tmpAnswerZh = null;
        } else {
          _tmpAnswerZh = _cursor.getString(_cursorIndexOfAnswerZh);
        }
        _item.setAnswerZh(_tmpAnswerZh);
        final String _tmpAnswerEs;
        if (_cursor.isNull(_cursorIndexOfAnswerEs)) {
          _tmpAnswerEs = null;
        } else {
          _tmpAnswerEs = _cursor.getString(_cursorIndexOfAnswerEs);
        }
        _item.setAnswerEs(_tmpAnswerEs);
        final String _tmpAnswerAr;
        if (_cursor.isNull(_cursorIndexOfAnswerAr)) {
          _tmpAnswerAr = null;
        } else {
          _tmpAnswerAr = _cursor.getString(_cursorIndexOfAnswerAr);
        }
        _item.setAnswerAr(_tmpAnswerAr);
        final boolean _tmpIsLastAnswer;
        final int _tmp;
        // Any non-zero stored value counts as true: a stored 1 gives true and a stored 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfIsLastAnswer);
        _tmpIsLastAnswer = _tmp != 0;
        _item.setLastAnswer(_tmpIsLastAnswer);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.setDeletedAt(_tmpDeletedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement returns both resources whether the
      // loop finished or threw. The statement object must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every stored question, with the smallest sortOrder first; the result is an empty list
  // when the table is empty.
  @Override
  public List<Question> getQuestions() {
    // Rows with equal sortOrder have no defined order between them, since only that one column is
    // sorted on.
    final String _sql = "SELECT * FROM tbl_questions ORDER BY sortOrder ASC";
    // The query takes no arguments, so it is acquired with a count of 0 and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "titleEn");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionEn");
      final int _cursorIndexOfTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "titleFr");
      final int _cursorIndexOfDescriptionFr = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionFr");
      final int _cursorIndexOfTitleRu = CursorUtil.getColumnIndexOrThrow(_cursor, "titleRu");
      final int _cursorIndexOfDescriptionRu = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionRu");
      final int _cursorIndexOfTitleZh = CursorUtil.getColumnIndexOrThrow(_cursor, "titleZh");
      final int _cursorIndexOfDescriptionZh = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionZh");
      final int _cursorIndexOfTitleEs = CursorUtil.getColumnIndexOrThrow(_cursor, "titleEs");
      final int _cursorIndexOfDescriptionEs = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionEs");
      // These two lookups use the same Arabic column names the insert adapter writes, so both
      // places must change together.
      final int _cursorIndexOfTitleAr = CursorUtil.getColumnIndexOrThrow(_cursor, "que_title_ar");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "que_description_ar");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Question _item;
        _item = new Question();
        final int _tmpQuestionId;
        _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpTitleEn;
        if (_cursor.isNull(_cursorIndexOfTitleEn)) {
          _tmpTitleEn = null;
        } else {
          _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
        }
        _item.setTitleEn(_tmpTitleEn);
        final String _tmpDescriptionEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
          _tmpDescriptionEn = null;
        } else {
          _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        }
        _item.setDescriptionEn(_tmpDescriptionEn);
        final String _tmpTitleFr;
        if (_cursor.isNull(_cursorIndexOfTitleFr)) {
          _tmpTitleFr = null;
        } else {
          _tmpTitleFr = _cursor.getString(_cursorIndexOfTitleFr);
        }
        _item.setTitleFr(_tmpTitleFr);
        final String _tmpDescriptionFr;
        if (_cursor.isNull(_cursorIndexOfDescriptionFr)) {
          _tmpDescriptionFr = null;
        } else {
          _tmpDescriptionFr = _cursor.getString(_cursorIndexOfDescriptionFr);
        }
        _item.setDescriptionFr(_tmpDescriptionFr);
        final String _tmpTitleRu;
        if (_cursor.isNull(_cursorIndexOfTitleRu)) {
          _tmpTitleRu = null;
        } else {
          _tmpTitleRu = _cursor.getString(_cursorIndexOfTitleRu);
        }
        _item.setTitleRu(_tmpTitleRu);
        final String _tmpDescriptionRu;
        if (_cursor.isNull(_cursorIndexOfDescriptionRu)) {
          _tmpDescriptionRu = null;
        } else {
          _tmpDescriptionRu = _cursor.getString(_cursorIndexOfDescriptionRu);
        }
        _item.setDescriptionRu(_tmpDescriptionRu);
        final String _tmpTitleZh;
        if (_cursor.isNull(_cursorIndexOfTitleZh)) {
          _tmpTitleZh = null;
        } else {
          _tmpTitleZh = _cursor.getString(_cursorIndexOfTitleZh);
        }
        _item.setTitleZh(_tmpTitleZh);
        final String _tmpDescriptionZh;
        if (_cursor.isNull(_cursorIndexOfDescriptionZh)) {
          _tmpDescriptionZh = null;
        } else {
          _tmpDescriptionZh = _cursor.getString(_cursorIndexOfDescriptionZh);
        }
        _item.setDescriptionZh(_tmpDescriptionZh);
        final String _tmpTitleEs;
        if (_cursor.isNull(_cursorIndexOfTitleEs)) {
          _tmpTitleEs = null;
        } else {
          _tmpTitleEs = _cursor.getString(_cursorIndexOfTitleEs);
        }
        _item.setTitleEs(_tmpTitleEs);
        final String _tmpDescriptionEs;
        if (_cursor.isNull(_cursorIndexOfDescriptionEs)) {
          _tmpDescriptionEs = null;
        } else {
          _tmpDescriptionEs = _cursor.getString(_cursorIndexOfDescriptionEs);
        }
        _item.setDescriptionEs(_tmpDescriptionEs);
        final String _tmpTitleAr;
        if (_cursor.isNull(_cursorIndexOfTitleAr)) {
          _tmpTitleAr = null;
        } else {
          _tmpTitleAr = _cursor.getString(_cursorIndexOfTitleAr);
        }
        _item.setTitleAr(_tmpTitleAr);
        final String _tmpDescriptionAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionAr)) {
          _tmpDescriptionAr = null;
        } else {
          _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        }
        _item.setDescriptionAr(_tmpDescriptionAr);
        final int _tmpSortOrder;
        // sortOrder is read with getInt and has no null check.
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        // createdAt and updatedAt are assigned straight to the object's fields, the same way the
        // insert adapter reads them.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updatedAt = null;
        } else {
          _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.setDeletedAt(_tmpDeletedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs whatever query the caller built and maps each row with cursorToProduct. Only the columns
  // the query actually selects are filled; the rest are left at the new Product's values.
  @Override
  public List<Product> queryProducts(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query object is passed straight through; this method does not bind, change or
    // release it.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized from the row count; a query that matches no rows returns an empty
      // list.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _item;
        _item = cursorToProduct(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed here. The query object belongs to the caller and stays under the
      // caller's control.
      _cursor.close();
    }
  }
}
