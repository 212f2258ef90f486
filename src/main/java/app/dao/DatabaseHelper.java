package app.dao;

/**
 * The database that came before Room. Only its file name is still needed, so that the old file
 * can be removed.
 */
public class DatabaseHelper {
    /**
     * Must match the old file's name exactly, or that file stays on disk.
     */
    public static final String DATABASE_NAME = "hbg_products.db";
}
