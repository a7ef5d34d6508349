/*
 * Builds a version-1 greenDAO schema of twelve entities and passes it to DaoGenerator, which
 * writes the code under the directory named by the first argument. Every entity is created through
 * entity(), which fixes its package and gives it an autoincrement id. The five per-user daily
 * counters share one shape through counter(). Each entity's properties are added in the order
 * listed, and that order sets the order of the generated fields.
 */
import org.greenrobot.greendao.generator.DaoGenerator;
import org.greenrobot.greendao.generator.Entity;
import org.greenrobot.greendao.generator.Schema;

/**
 * The app's greenDAO schema. Run by the build (tools/android-prep.sh) with greendao-generator, it
 * writes the entities (package ...bean), their DAOs, DaoMaster and DaoSession (...greendao), as
 * greenDAO's Gradle plugin would. usage: java -cp <greendao-generator + freemarker> DaoSchema.java <out dir>
 */
public class DaoSchema {
    private static final String PKG = "com.selberen.library_database_douyue";

    public static void main(String[] args) throws Exception {
        // The version becomes the schema version in the generated DaoMaster, and the DAOs,
        // DaoMaster and DaoSession go to the greendao subpackage.
        Schema schema = new Schema(1, PKG + ".greendao");

        Entity history = entity(schema, "BookBrowseHistoryBean");
        history.addStringProperty("bookId");
        history.addIntProperty("userId").notNull();
        history.addLongProperty("time").notNull();

        Entity detail = entity(schema, "BookDetailDBBean");
        // unique() puts a unique constraint on bookId, so the table keeps at most one detail row
        // per book.
        detail.addStringProperty("bookId").unique();
        for (String name : new String[]{"name", "thumb", "author", "catalog", "update", "desc"}) {
            detail.addStringProperty(name);
        }
        for (String name : new String[]{"chapterCount", "textCount", "status", "isVip", "channelId", "cid"}) {
            // greenDAO generates notNull int properties as primitive int fields and nullable ones
            // as Integer, so these counts can never be null in the bean.
            detail.addIntProperty(name).notNull();
        }

        Entity download = entity(schema, "BookDownloadDBBean");
        download.addStringProperty("bookId");
        download.addIntProperty("userId").notNull();

        Entity lastRead = entity(schema, "BookLastReadDBBean");
        lastRead.addStringProperty("bookId");
        // A unique userId limits the table to one last-read row per user.
        lastRead.addIntProperty("userId").notNull().unique();

        Entity progress = entity(schema, "BookReadProgressDBBean");
        progress.addStringProperty("bookId");
        for (String name : new String[]{"currentChapter", "beginPosition", "endPosition", "userId", "chapterSize"}) {
            progress.addIntProperty(name).notNull();
        }

        Entity search = entity(schema, "BookSearchHistoryBean");
        search.addStringProperty("title");

        Entity shelf = entity(schema, "BookShelfDBBean");
        shelf.addStringProperty("bookId");
        shelf.addIntProperty("userId").notNull();

        counter(schema, "BookTodayCommentWriteCountDBBean", "commentWriteCount", "startCommentWriteTime");
        counter(schema, "BookTodayReadChapterCountDBBean", "readChapterCount", "startReadTime");
        counter(schema, "BookTodayReadTimeDBBean", "readTime", "startReadTime");
        counter(schema, "TodayObtainGoldCountDBBean", "gold", "startTime");
        counter(schema, "TodayWatchRewardAdvertCountDBBean", "watchRewardAdvertCount", "startTime");

        // args[0] must be given: with no arguments this throws ArrayIndexOutOfBoundsException
        // before anything is generated.
        new DaoGenerator().generateAll(schema, args[0]);
    }

    private static Entity entity(Schema schema, String name) {
        Entity entity = schema.addEntity(name);
        entity.setJavaPackage(PKG + ".bean");
        // The id is added before any other property, so it always comes first, as a Long primary
        // key.
        entity.addIdProperty().autoincrement();
        return entity;
    }

    /** A per-user daily count: the count and the time (seconds) its day started. */
    private static void counter(Schema schema, String name, String count, String startTime) {
        // For example, counter(schema, "TodayObtainGoldCountDBBean", "gold", "startTime") gives
        // the properties id, userId, gold and startTime.
        Entity entity = entity(schema, name);
        entity.addIntProperty("userId").notNull();
        entity.addIntProperty(count).notNull();
        entity.addLongProperty(startTime).notNull();
    }
}
