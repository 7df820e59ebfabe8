/*
 * Lazily builds the Room database "clock_database" once per process, using double-checked locking
 * on a volatile field.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.xm.module_fake.clock.database.ClockDatabase

/** Holds the one day-clock database of the process. */
object ClockDatabaseProvider {
    @Volatile
    private var database: ClockDatabase? = null

    fun getDatabase(context: Context): ClockDatabase =
        database ?: synchronized(this) {
            // The second check inside the lock stops two threads that both saw null from each
            // building an instance. The application context avoids holding an Activity.
            database ?: Room.databaseBuilder(context.applicationContext, ClockDatabase::class.java, "clock_database")
                .build()
                .also { database = it }
        }
}
