package app.briefing

import androidx.room.Dao
import briefing2.BriefingConfigurationWithTimeWindows

@Dao
public interface BriefingsConfigurationDao {
    public suspend fun getConfiguration(): BriefingConfigurationWithTimeWindows?
}
