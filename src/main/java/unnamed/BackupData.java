package unnamed;

import com.bradevan.data.entities.Achievement;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.PhotoEntry;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;
import com.bradevan.data.entities.challenges.ChallengeKind;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The content of one backup: its metadata, the settings (preference key to value) and the rows of
 * every table. BackupSerializer writes it to JSON and reads it back; DatabaseManager replaces the
 * tables with it on restore. Sections a backup lacks are empty.
 */
public class BackupData {
    public BackupMetadata metadata;
    public Map<String, Object> settings = new HashMap<>();
    public List<WeightEntry> weightEntries = Collections.emptyList();
    public List<Goal> goals = Collections.emptyList();
    public List<MeasurementType> measurementTypes = Collections.emptyList();
    public List<MeasurementEntry> measurementEntries = Collections.emptyList();
    public List<Asset> assets = Collections.emptyList();
    public List<PhotoEntry> photoEntries = Collections.emptyList();
    public List<Achievement> achievements = Collections.emptyList();
    public List<ChallengeKind> challengeKinds = Collections.emptyList();
    public List<Challenge> challenges = Collections.emptyList();
    public List<ChallengeDay> challengeDays = Collections.emptyList();
}
