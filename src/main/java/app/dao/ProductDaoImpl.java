package app.dao;

import android.database.Cursor;

import com.velbevan.hbg.models.Answer;
import com.velbevan.hbg.models.Product;
import com.velbevan.hbg.models.ProductCategory;
import com.velbevan.hbg.models.Question;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import s0.q_2;
import s0.t_2;
import s0.w_2;
import w0.l_2;
import w0.m_2;

/**
 * Each insert replaces any existing row with the same id. Each delete that is given a null id
 * matches no row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDaoImpl implements ProductDao {
  private final q_2 __db;

  private final s0.i_2<Product> __insertionAdapterOfProduct;

  private final s0.i_2<Question> __insertionAdapterOfQuestion;

  private final s0.i_2<Answer> __insertionAdapterOfAnswer;

  private final s0.i_2<ProductCategory> __insertionAdapterOfProductCategory;

  private final w_2 __preparedStmtOfDeleteProductQuestionAnswers;

  private final w_2 __preparedStmtOfDeleteProduct;

  private final w_2 __preparedStmtOfDeleteQuestion;

  private final w_2 __preparedStmtOfDeleteAnswer;

  public ProductDaoImpl(q_2 __db) {
    this.__db = __db;
    // The order of the column list must match the bind indexes 1 to 23 below. Adding or moving a
    // column means renumbering every later index.
    this.__insertionAdapterOfProduct = new s0.i_2<Product>(__db) {
      @Override
      protected String e() {
        return "INSERT OR REPLACE INTO `tbl_products` (`id`,`name`,`image`,`smallImage`,`titleColor`,`title`,`titleEnglish`,`description`,`descEnglish`,`titleSpanish`,`descSpanish`,`titleFrench`,`descFrench`,`titleRussian`,`descRussian`,`titleChinese`,`descChinese`,`title_arabic`,`desc_arabic`,`webUrl`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(m_2 statement, Product entity) {
        // The id is bound as a long with no null branch. Every other product field is text that
        // may be null.
        statement.Y(1, (long) entity.getProductId());
        if (entity.getName() == null) {
          statement.I(2);
        } else {
          statement.v(2, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.I(3);
        } else {
          statement.v(3, entity.getImage());
        }
        if (entity.getImageSmall() == null) {
          statement.I(4);
        } else {
          statement.v(4, entity.getImageSmall());
        }
        if (entity.getTitleColor() == null) {
          statement.I(5);
        } else {
          statement.v(5, entity.getTitleColor());
        }
        if (entity.getLocalizedTitle() == null) {
          statement.I(6);
        } else {
          statement.v(6, entity.getLocalizedTitle());
        }
        if (entity.getTitleEn() == null) {
          statement.I(7);
        } else {
          statement.v(7, entity.getTitleEn());
        }
        if (entity.getLocalizedDescription() == null) {
          statement.I(8);
        } else {
          statement.v(8, entity.getLocalizedDescription());
        }
        if (entity.getDescriptionEn() == null) {
          statement.I(9);
        } else {
          statement.v(9, entity.getDescriptionEn());
        }
        if (entity.getTitleEs() == null) {
          statement.I(10);
        } else {
          statement.v(10, entity.getTitleEs());
        }
        if (entity.getDescriptionEs() == null) {
          statement.I(11);
        } else {
          statement.v(11, entity.getDescriptionEs());
        }
        if (entity.getTitleFr() == null) {
          statement.I(12);
        } else {
          statement.v(12, entity.getTitleFr());
        }
        if (entity.getDescriptionFr() == null) {
          statement.I(13);
        } else {
          statement.v(13, entity.getDescriptionFr());
        }
        if (entity.getTitleRu() == null) {
          statement.I(14);
        } else {
          statement.v(14, entity.getTitleRu());
        }
        if (entity.getDescRussian() == null) {
          statement.I(15);
        } else {
          statement.v(15, entity.getDescRussian());
        }
        if (entity.getTitleChinese() == null) {
          statement.I(16);
        } else {
          statement.v(16, entity.getTitleChinese());
        }
        if (entity.getDescChinese() == null) {
          statement.I(17);
        } else {
          statement.v(17, entity.getDescChinese());
        }
        if (entity.getTitleArabic() == null) {
          statement.I(18);
        } else {
          statement.v(18, entity.getTitleArabic());
        }
        if (entity.getDescArabic() == null) {
          statement.I(19);
        } else {
          statement.v(19, entity.getDescArabic());
        }
        if (entity.getWebUrl() == null) {
          statement.I(20);
        } else {
          statement.v(20, entity.getWebUrl());
        }
        if (entity.getCreatedAt() == null) {
          statement.I(21);
        } else {
          statement.v(21, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.I(22);
        } else {
          statement.v(22, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.I(23);
        } else {
          statement.v(23, entity.getDeletedAt());
        }
      }
    };
    this.__insertionAdapterOfQuestion = new s0.i_2<Question>(__db) {
      @Override
      protected String e() {
        // There are 17 placeholders here. sortOrder at index 14 is the only numeric field besides
        // id, and it has no null branch.
        return "INSERT OR REPLACE INTO `tbl_questions` (`id`,`titleEn`,`descriptionEn`,`titleFr`,`descriptionFr`,`titleRu`,`descriptionRu`,`titleZh`,`descriptionZh`,`titleEs`,`descriptionEs`,`que_title_ar`,`que_description_ar`,`sortOrder`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(m_2 statement, Question entity) {
        statement.Y(1, (long) entity.getQuestionId());
        if (entity.getTitleEn() == null) {
          statement.I(2);
        } else {
          statement.v(2, entity.getTitleEn());
        }
        if (entity.getDescriptionEn() == null) {
          statement.I(3);
        } else {
          statement.v(3, entity.getDescriptionEn());
        }
        if (entity.getTitleFr() == null) {
          statement.I(4);
        } else {
          statement.v(4, entity.getTitleFr());
        }
        if (entity.getDescriptionFr() == null) {
          statement.I(5);
        } else {
          statement.v(5, entity.getDescriptionFr());
        }
        if (entity.getTitleRu() == null) {
          statement.I(6);
        } else {
          statement.v(6, entity.getTitleRu());
        }
        if (entity.getDescriptionRu() == null) {
          statement.I(7);
        } else {
          statement.v(7, entity.getDescriptionRu());
        }
        if (entity.getTitleZh() == null) {
          statement.I(8);
        } else {
          statement.v(8, entity.getTitleZh());
        }
        if (entity.getDescriptionZh() == null) {
          statement.I(9);
        } else {
          statement.v(9, entity.getDescriptionZh());
        }
        if (entity.getTitleEs() == null) {
          statement.I(10);
        } else {
          statement.v(10, entity.getTitleEs());
        }
        if (entity.getDescriptionEs() == null) {
          statement.I(11);
        } else {
          statement.v(11, entity.getDescriptionEs());
        }
        if (entity.getTitleAr() == null) {
          statement.I(12);
        } else {
          statement.v(12, entity.getTitleAr());
        }
        if (entity.getDescriptionAr() == null) {
          statement.I(13);
        } else {
          statement.v(13, entity.getDescriptionAr());
        }
        statement.Y(14, (long) entity.getSortOrder());
        // createdAt and updatedAt are read as fields here, while deletedAt goes through its
        // getter. The columns are bound the same way either way.
        if (entity.createdAt == null) {
          statement.I(15);
        } else {
          statement.v(15, entity.createdAt);
        }
        if (entity.updatedAt == null) {
          statement.I(16);
        } else {
          statement.v(16, entity.updatedAt);
        }
        if (entity.getDeletedAt() == null) {
          statement.I(17);
        } else {
          statement.v(17, entity.getDeletedAt());
        }
      }
    };
    this.__insertionAdapterOfAnswer = new s0.i_2<Answer>(__db) {
      @Override
      protected String e() {
        // The id, questionId and isLastAnswer columns are always bound as numbers. The language
        // text and timestamp columns may be null.
        return "INSERT OR REPLACE INTO `tbl_answers` (`id`,`questionId`,`answerEn`,`answerFr`,`answerRu`,`answerZh`,`answerEs`,`ans_ar`,`isLastAnswer`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(m_2 statement, Answer entity) {
        statement.Y(1, (long) entity.getAnswerId());
        statement.Y(2, (long) entity.getQuestionId());
        if (entity.getAnswerEn() == null) {
          statement.I(3);
        } else {
          statement.v(3, entity.getAnswerEn());
        }
        if (entity.getAnswerFr() == null) {
          statement.I(4);
        } else {
          statement.v(4, entity.getAnswerFr());
        }
        if (entity.getAnswerRu() == null) {
          statement.I(5);
        } else {
          statement.v(5, entity.getAnswerRu());
        }
        if (entity.getAnswerZh() == null) {
          statement.I(6);
        } else {
          statement.v(6, entity.getAnswerZh());
        }
        if (entity.getAnswerEs() == null) {
          statement.I(7);
        } else {
          statement.v(7, entity.getAnswerEs());
        }
        if (entity.getAnswerAr() == null) {
          statement.I(8);
        } else {
          statement.v(8, entity.getAnswerAr());
        }
        // The boolean is stored as 1 or 0. getAnswersByQuestionId reads any non-zero value back as
        // true.
        final int _tmp = entity.isLastAnswer() ? 1 : 0;
        statement.Y(9, (long) _tmp);
        if (entity.getCreatedAt() == null) {
          statement.I(10);
        } else {
          statement.v(10, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.I(11);
        } else {
          statement.v(11, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.I(12);
        } else {
          statement.v(12, entity.getDeletedAt());
        }
      }
    };
    this.__insertionAdapterOfProductCategory = new s0.i_2<ProductCategory>(__db) {
      @Override
      protected String e() {
        // These are link rows. The four id columns and groupId are bound as numbers with no null
        // branch, so a link row never has a null id.
        return "INSERT OR REPLACE INTO `tbl_product_question_answer` (`id`,`productId`,`questionId`,`answerId`,`groupId`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(m_2 statement, ProductCategory entity) {
        statement.Y(1, (long) entity.getProductCategoryId());
        statement.Y(2, (long) entity.getProductId());
        statement.Y(3, (long) entity.getQuestionId());
        statement.Y(4, (long) entity.getAnswerId());
        statement.Y(5, (long) entity.getGroupId());
        if (entity.getCreatedAt() == null) {
          statement.I(6);
        } else {
          statement.v(6, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.I(7);
        } else {
          statement.v(7, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.I(8);
        } else {
          statement.v(8, entity.getDeletedAt());
        }
      }
    };
    // This removes every link row for one product. It does not touch tbl_products, so
    // deleteProduct is a separate call.
    this.__preparedStmtOfDeleteProductQuestionAnswers = new w_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM tbl_product_question_answer WHERE productId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProduct = new w_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM tbl_products WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteQuestion = new w_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM tbl_questions WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAnswer = new w_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM tbl_answers WHERE id = ?";
        return _query;
      }
    };
  }

  // Fills a Product from the current row only. It neither moves nor closes the cursor.
  private Product cursorToProduct(Cursor cursor) {
    // An index of -1 means the query did not select that column. The matching setter is then
    // skipped, and the field keeps whatever value a new Product starts with.
    final int _cursorIndexOfProductId = u0.a_2.c(cursor, "id");
    final int _cursorIndexOfName = u0.a_2.c(cursor, "name");
    final int _cursorIndexOfImage = u0.a_2.c(cursor, "image");
    final int _cursorIndexOfImageSmall = u0.a_2.c(cursor, "smallImage");
    final int _cursorIndexOfTitleColor = u0.a_2.c(cursor, "titleColor");
    final int _cursorIndexOfTitle = u0.a_2.c(cursor, "title");
    final int _cursorIndexOfTitleEn = u0.a_2.c(cursor, "titleEnglish");
    final int _cursorIndexOfDescription = u0.a_2.c(cursor, "description");
    final int _cursorIndexOfDescriptionEn = u0.a_2.c(cursor, "descEnglish");
    final int _cursorIndexOfTitleEs = u0.a_2.c(cursor, "titleSpanish");
    final int _cursorIndexOfDescriptionEs = u0.a_2.c(cursor, "descSpanish");
    final int _cursorIndexOfTitleFr = u0.a_2.c(cursor, "titleFrench");
    final int _cursorIndexOfDescriptionFr = u0.a_2.c(cursor, "descFrench");
    final int _cursorIndexOfTitleRu = u0.a_2.c(cursor, "titleRussian");
    final int _cursorIndexOfDescRussian = u0.a_2.c(cursor, "descRussian");
    final int _cursorIndexOfTitleChinese = u0.a_2.c(cursor, "titleChinese");
    final int _cursorIndexOfDescChinese = u0.a_2.c(cursor, "descChinese");
    final int _cursorIndexOfTitleArabic = u0.a_2.c(cursor, "title_arabic");
    final int _cursorIndexOfDescArabic = u0.a_2.c(cursor, "desc_arabic");
    final int _cursorIndexOfWebUrl = u0.a_2.c(cursor, "webUrl");
    final int _cursorIndexOfCreatedAt = u0.a_2.c(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = u0.a_2.c(cursor, "updatedAt");
    final int _cursorIndexOfDeletedAt = u0.a_2.c(cursor, "deletedAt");
    final Product product = new Product();
    // id is read with getInt and no null check, unlike the text columns below.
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
      // The descRussian column goes through setDescRussian2.
      product.setDescRussian2(_tmpDescRussian);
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
      product.setDescRussian(_tmpDescArabic);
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
    return product;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertProducts(ArrayList<Product> productRecord) {
    // All rows in the list are written inside one transaction. If any row fails, the finally block
    // ends the transaction without the success step, so the rows written before it are not kept.
    // An empty list writes nothing.
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfProduct.j(productRecord);
      __db.A();
    } finally {
      __db.i();
    }
  }

  @Override
  public void deleteQuestion(Integer questionId) {
    __db.d();
    final m_2 _stmt = __preparedStmtOfDeleteQuestion.b();
    // A null id is bound as SQL NULL. "id = NULL" is never true, so the call then deletes nothing.
    if (questionId == null) {
      _stmt.I(1);
    } else {
      _stmt.Y(1, (long) questionId);
    }
    try {
      __db.e();
      try {
        _stmt.y();
        __db.A();
      } finally {
        __db.i();
      }
    } finally {
      // The statement is handed back in the outer finally. This runs even when the delete or the
      // transaction throws.
      __preparedStmtOfDeleteQuestion.h(_stmt);
    }
  }

  @Override
  public void insertQuestions(ArrayList<Question> questions) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfQuestion.j(questions);
      __db.A();
    } finally {
      __db.i();
    }
  }

  @Override
  public void deleteProduct(Integer productId) {
    __db.d();
    final m_2 _stmt = __preparedStmtOfDeleteProduct.b();
    if (productId == null) {
      _stmt.I(1);
    } else {
      _stmt.Y(1, (long) productId);
    }
    try {
      __db.e();
      try {
        _stmt.y();
        __db.A();
      } finally {
        __db.i();
      }
    } finally {
      __preparedStmtOfDeleteProduct.h(_stmt);
    }
  }

  @Override
  public void insertAnswers(ArrayList<Answer> answers) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfAnswer.j(answers);
      __db.A();
    } finally {
      __db.i();
    }
  }

  @Override
  public void insertProductQuestionAnswers(ArrayList<ProductCategory> productCategories) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfProductCategory.j(productCategories);
      __db.A();
    } finally {
      __db.i();
    }
  }

  @Override
  public void deleteProductQuestionAnswers(Integer productId) {
    __db.d();
    final m_2 _stmt = __preparedStmtOfDeleteProductQuestionAnswers.b();
    if (productId == null) {
      _stmt.I(1);
    } else {
      _stmt.Y(1, (long) productId);
    }
    try {
      __db.e();
      try {
        _stmt.y();
        __db.A();
      } finally {
        __db.i();
      }
    } finally {
      __preparedStmtOfDeleteProductQuestionAnswers.h(_stmt);
    }
  }

  @Override
  public List<Answer> getAnswersByQuestionId(Integer questionId) {
    // Rows come back in whatever order SQLite returns them, because the query has no ORDER BY. A
    // null questionId returns an empty list.
    final String _sql = "SELECT * FROM tbl_answers WHERE questionId = ?";
    final t_2 _statement = t_2.e(_sql, 1);
    int _argIndex = 1;
    if (questionId == null) {
      _statement.I(_argIndex);
    } else {
      _statement.Y(_argIndex, (long) questionId);
    }
    __db.d();
    final Cursor _cursor = u0.b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnswerId = u0.a_2.d(_cursor, "id");
      final int _cursorIndexOfQuestionId = u0.a_2.d(_cursor, "questionId");
      final int _cursorIndexOfAnswerEn = u0.a_2.d(_cursor, "answerEn");
      final int _cursorIndexOfAnswerFr = u0.a_2.d(_cursor, "answerFr");
      final int _cursorIndexOfAnswerRu = u0.a_2.d(_cursor, "answerRu");
      final int _cursorIndexOfAnswerZh = u0.a_2.d(_cursor, "answerZh");
      final int _cursorIndexOfAnswerEs = u0.a_2.d(_cursor, "answerEs");
      final int _cursorIndexOfAnswerAr = u0.a_2.d(_cursor, "ans_ar");
      final int _cursorIndexOfIsLastAnswer = u0.a_2.d(_cursor, "isLastAnswer");
      final int _cursorIndexOfCreatedAt = u0.a_2.d(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = u0.a_2.d(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = u0.a_2.d(_cursor, "deletedAt");
      // The list is sized from the row count. If no row matches, the result is an empty list,
      // never null.
      final List<Answer> _result = new ArrayList<Answer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Answer _item;
        _item = new Answer();
        final int _tmpAnswerId;
        // id and questionId are read with getInt and no null check.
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
        // Any non-zero stored value counts as the last answer.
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
      _cursor.close();
      _statement.o();
    }
  }

  @Override
  public List<Question> getQuestions() {
    // Questions come back in ascending sortOrder. The query gives no further order, so questions
    // with equal sortOrder have no set order among themselves.
    final String _sql = "SELECT * FROM tbl_questions ORDER BY sortOrder ASC";
    final t_2 _statement = t_2.e(_sql, 0);
    __db.d();
    final Cursor _cursor = u0.b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuestionId = u0.a_2.d(_cursor, "id");
      final int _cursorIndexOfTitleEn = u0.a_2.d(_cursor, "titleEn");
      final int _cursorIndexOfDescriptionEn = u0.a_2.d(_cursor, "descriptionEn");
      final int _cursorIndexOfTitleFr = u0.a_2.d(_cursor, "titleFr");
      final int _cursorIndexOfDescriptionFr = u0.a_2.d(_cursor, "descriptionFr");
      final int _cursorIndexOfTitleRu = u0.a_2.d(_cursor, "titleRu");
      final int _cursorIndexOfDescriptionRu = u0.a_2.d(_cursor, "descriptionRu");
      final int _cursorIndexOfTitleZh = u0.a_2.d(_cursor, "titleZh");
      final int _cursorIndexOfDescriptionZh = u0.a_2.d(_cursor, "descriptionZh");
      final int _cursorIndexOfTitleEs = u0.a_2.d(_cursor, "titleEs");
      final int _cursorIndexOfDescriptionEs = u0.a_2.d(_cursor, "descriptionEs");
      final int _cursorIndexOfTitleAr = u0.a_2.d(_cursor, "que_title_ar");
      final int _cursorIndexOfDescriptionAr = u0.a_2.d(_cursor, "que_description_ar");
      final int _cursorIndexOfSortOrder = u0.a_2.d(_cursor, "sortOrder");
      final int _cursorIndexOfCreatedAt = u0.a_2.d(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = u0.a_2.d(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = u0.a_2.d(_cursor, "deletedAt");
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
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        // createdAt and updatedAt are assigned straight to the fields, matching how the insert
        // adapter reads them.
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
      _statement.o();
    }
  }

  @Override
  public List<Product> queryProducts(l_2 query) {
    __db.d();
    final Cursor _cursor = u0.b_2.b(__db, query, false, null);
    try {
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _item;
        _item = cursorToProduct(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
