package app.briefing

import androidx.room.Dao
import briefing2.BriefingConfigurationWithTimeWindows
import com.lanvora.contentapp.proto.GetBriefingConfigurationResponse

@Dao
public interface BriefingsConfigurationDao {
    public suspend fun getConfiguration(): BriefingConfigurationWithTimeWindows?

    /** Replaces the stored configuration and its time windows with the fetched one. */
    public suspend fun saveConfiguration(configuration: GetBriefingConfigurationResponse)
}
