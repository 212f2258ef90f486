/*
 * Checks DataRepository against the Room database. A sync payload parsed with Gson into SyncData
 * is stored, announced by a "Data Fetched" local broadcast, and read back as questions, answers
 * and products. A later payload with deletedAt rows then removes or changes what is stored. Answer
 * ids select products through product categories grouped by group_id, and a group matches only
 * when all of its answers are chosen. The second test builds a version 1 database file by hand and
 * checks that opening it migrates it to version 2, adds the Arabic columns, keeps its rows and
 * clears the stored sync time.
 */
package com.velbevan.hbg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.velbevan.hbg.database.RoomDB;
import com.velbevan.hbg.models.Answer;
import com.velbevan.hbg.models.Product;
import com.velbevan.hbg.models.Question;
import com.velbevan.hbg.models.SyncData;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import app.dao.DataRepository;
import config.AppData;

public class RepositoryTest extends AppTestBase {
    /**
     * Builds SyncData from raw JSON, so tests can feed the repository payloads directly without a
     * server.
     */
    private static SyncData parse(String json) {
        return new Gson().fromJson(json, SyncData.class);
    }

    /**
     * Answer ids go in as strings in a mutable ArrayList, the form getProducts takes. The product
     * ids are sorted so the assertions do not depend on query order.
     */
    private static List<Integer> productIds(DataRepository repository, String... answerIds) {
        return repository.getProducts(new ArrayList<>(Arrays.asList(answerIds))).stream()
                .map(Product::getProductId).sorted().collect(Collectors.toList());
    }

    @Test
    public void storesSyncDataAndReadsItBack() throws Exception {
        // An AtomicInteger serves as a mutable counter that the anonymous receiver and the await
        // lambdas can share.
        AtomicInteger broadcasts = new AtomicInteger();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.incrementAndGet();
            }
        }, new IntentFilter("Data Fetched"));
        DataRepository repository = new DataRepository(app);
        repository.insertSyncData(parse(data()), app);
        // Waits until the insert has sent its broadcast before reading the stored rows.
        await(() -> broadcasts.get() == 1);

        // Questions come back ordered 1, 2, 3, and question 1 has the answers Straight and Curly
        // in that order.
        assertEquals(Arrays.asList(1, 2, 3), repository.getQuestions().stream().map(Question::getQuestionId).collect(Collectors.toList()));
        assertEquals(Arrays.asList("Straight", "Curly"), repository.getAnswers(1).stream().map(Answer::getLocalizedAnswer).collect(Collectors.toList()));
        // Fully chosen groups select: {1,5} of product 2 and {1,3,5} of product 4.
        assertEquals(Arrays.asList(2, 4), productIds(repository, "1", "3", "5"));
        // Groups only partly chosen select nothing.
        assertEquals(Arrays.asList(), productIds(repository, "1", "3", "6"));

        // A later sync deletes an answer and a product, and changes a product's texts.
        String later = "{\"answersList\":[{\"ans_id\":2,\"que_id\":1,\"deletedAt\":\"2026-02-01T00:00:00Z\"}],"
                + "\"productList\":[{\"p_id\":4,\"deletedAt\":\"2026-02-01T00:00:00Z\"},"
                + "{\"p_id\":2,\"desc_russian\":\"ru\",\"desc_arabic\":\"ar\",\"product_categories\":["
                + "{\"pc_id\":1,\"p_id\":2,\"ans_id\":3,\"group_id\":1},"
                + "{\"pc_id\":2,\"p_id\":2,\"ans_id\":6,\"group_id\":1,\"deletedAt\":\"2026-02-01T00:00:00Z\"}]}]}";
        // Rows are deleted by id with a deletedAt value; answer 1, which this payload leaves out,
        // stays as stored.
        repository.insertSyncData(parse(later), app);
        assertEquals(Arrays.asList("Straight"), repository.getAnswers(1).stream().map(Answer::getLocalizedAnswer).collect(Collectors.toList()));
        // Product 4 is deleted, so of the two earlier matches only product 2 remains.
        assertEquals(Arrays.asList(2), productIds(repository, "1", "3", "5"));
        // With pc_id 1 moved to answer 3 and pc_id 2 deleted, answer 3 alone fully covers a group
        // of product 2 and selects it.
        assertEquals(Arrays.asList(2), productIds(repository, "3"));
        // The product that answer 3 selects is product 2, whose Russian and Arabic descriptions
        // came from the later payload.
        Product changed = repository.getProducts(new ArrayList<>(Arrays.asList("3"))).get(0);
        // getLocalizedDescription follows the static AppData.language at call time, so switching
        // it changes what the same object returns.
        AppData.language = "ru";
        assertEquals("ru", changed.getLocalizedDescription());
        AppData.language = "ar";
        assertEquals("ar", changed.getLocalizedDescription());
        // The second insert also broadcasts, bringing the count to two.
        await(() -> broadcasts.get() == 2);
    }

    @Test
    public void versionOneFileIsMigrated() throws Exception {
        // A sync time is stored first so the test can see the migration clear it.
        prefs().edit().putString(app.getString(R.string.sp_sync_time), "2026-01-01T00:00:00Z").commit();
        // Creates the databases directory that openOrCreateDatabase needs; "x" only serves to
        // reach that directory.
        app.getDatabasePath("x").getParentFile().mkdirs();
        // Writes a version 1 file under the name RoomDB opens, with the old column set, before the
        // repository touches it.
        try (SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("hair_brush_guide.db"), null)) {
            v1.execSQL("CREATE TABLE tbl_products (id INTEGER PRIMARY KEY NOT NULL, name TEXT, image TEXT, smallImage TEXT, titleColor TEXT, title TEXT, titleEnglish TEXT, description TEXT, descEnglish TEXT, titleSpanish TEXT, descSpanish TEXT, titleFrench TEXT, descFrench TEXT, titleRussian TEXT, descRussian TEXT, titleChinese TEXT, descChinese TEXT, webUrl TEXT, createdAt TEXT, updatedAt TEXT, deletedAt TEXT)");
            v1.execSQL("CREATE TABLE tbl_questions (id INTEGER PRIMARY KEY NOT NULL, titleEn TEXT, descriptionEn TEXT, titleFr TEXT, descriptionFr TEXT, titleRu TEXT, descriptionRu TEXT, titleZh TEXT, descriptionZh TEXT, titleEs TEXT, descriptionEs TEXT, sortOrder INTEGER NOT NULL, createdAt TEXT, updatedAt TEXT, deletedAt TEXT)");
            v1.execSQL("CREATE TABLE tbl_answers (id INTEGER PRIMARY KEY NOT NULL, questionId INTEGER NOT NULL, answerEn TEXT, answerFr TEXT, answerRu TEXT, answerZh TEXT, answerEs TEXT, isLastAnswer INTEGER NOT NULL, createdAt TEXT, updatedAt TEXT, deletedAt TEXT)");
            v1.execSQL("CREATE TABLE tbl_product_question_answer (id INTEGER PRIMARY KEY NOT NULL, productId INTEGER NOT NULL, questionId INTEGER NOT NULL, answerId INTEGER NOT NULL, groupId INTEGER NOT NULL, createdAt TEXT, updatedAt TEXT, deletedAt TEXT)");
            // One row is inserted to show that data survives the migration.
            v1.execSQL("INSERT INTO tbl_questions (id, titleEn, sortOrder) VALUES (7, 'Kept', 1)");
            // The user version of 1 is what makes Room run its 1-to-2 migration when the file is
            // opened.
            v1.setVersion(1);
        }

        // Reading through a new repository opens the database, which runs the migration.
        List<Question> questions = new DataRepository(app).getQuestions();
        assertEquals("Kept", questions.get(0).getTitleEn());
        assertEquals("", syncTime());
        String columns = "";
        for (String table : new String[]{"tbl_products", "tbl_questions", "tbl_answers"}) {
            try (Cursor cursor = RoomDB.getDatabase(app).query("PRAGMA table_info(" + table + ")", null)) {
                while (cursor.moveToNext()) {
                    // Each name is followed by a space, so the contains check below matches whole
                    // names rather than prefixes.
                    columns += cursor.getString(1) + " ";
                }
            }
        }
        for (String column : new String[]{"title_arabic", "desc_arabic", "que_title_ar", "que_description_ar", "ans_ar"}) {
            assertTrue(column, columns.contains(column + " "));
        }
        assertEquals(2, RoomDB.getDatabase(app).getOpenHelper().getReadableDatabase().getVersion());
    }
}
