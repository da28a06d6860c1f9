/*
 * Holds one audit record for an uploaded app, together with the auditor and uploader attached to
 * it, and converts the record to and from a serialized form with kotlinx.serialization.
 * AuditAppInfo, Auditor and Uploader each have a serializer singleton. Its descriptor fixes the
 * element names and index order. serialize writes the elements in that order. deserialize accepts
 * them in any order, sets one bit per element in seen masks and passes the masks to a constructor
 * that throws MissingFieldException unless every element was present. The public constructors
 * reject null strings and null nested objects, so hashCode can call hashCode on them directly.
 * Status wraps a raw int code, and none of the serialized fields refer to it.
 */
package app.audit;

import util.Hashing;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import java.util.ArrayList;

import internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import json.StreamingEncoder;

/**
 * Every field is public final and is set only in a constructor, so a record never changes after it
 * is built. The auditor and uploader objects are held by reference.
 */
@SuppressLint("UnsafeOptInUsageError")
public final class AuditAppInfo {
  /**
   * Companion singleton whose serializer() returns the same AuditAppInfoSerializer instance as the
   * static serializer() below, but as a raw type.
   */
  public static final AuditAppInfo.AuditAppInfoCompanion Companion = new AuditAppInfo.AuditAppInfoCompanion(null);

  /**
   * The double cast through the raw KSerializer type turns the singleton into a
   * KSerializer<AuditAppInfo>. The unchecked warning is suppressed because that serializer casts
   * every value it writes to AuditAppInfo and only builds AuditAppInfo when reading.
   */
  @SuppressWarnings("unchecked")
  public static KSerializer<AuditAppInfo> serializer() {
    return (KSerializer<AuditAppInfo>) (KSerializer) AuditAppInfoSerializer.INSTANCE;
  }

  /**
   * Fields follow the descriptor's element order, so appAbi is element 0 and versionName is
   * element 33. That index ties each field to its seen bit, its child serializer and its encode
   * call, so all four must change together.
   */
  public final int appAbi;
  public final String appDescribe;
  public final String appDeveloper;
  public final String appIcon;
  public final int appIsWearos;
  public final String appName;
  public final String appPages;
  public final String appPreviews;
  public final int appSdkMin;
  public final int appSdkTarget;
  public final String appSource;
  public final String appTags;
  public final int appType;
  public final String appUpdateLog;
  public final int appVersionType;
  public final int appWeight;
  public final String auditReason;
  public final int auditStatus;
  public final int auditUser;
  /**
   * Nested object stored as element 19 and written through AuditorSerializer. Like every other
   * element, it is required.
   */
  public final AuditAppInfo.Auditor auditor;
  public final int byUserid;
  public final String downloadSize;
  public final int hasAppUpdateNotice;
  public final int id;
  public final String keyword;
  public final String localApkPath;
  public final String localIconPath;
  public final String packageName;
  /**
   * updateTime and uploadTime are the only long fields. They use LongSerializer at elements 28 and
   * 30, and hashCode folds each one to an int.
   */
  public final long updateTime;
  public final String uploadMessage;
  public final long uploadTime;
  /**
   * Element 31, whose seen bit is the sign bit of seen1.
   */
  public final AuditAppInfo.Uploader uploader;
  public final int versionCode;
  public final String versionName;

  /**
   * Constructor used only by AuditAppInfoSerializer.deserialize. Bits 0 to 31 of seen1 stand for
   * elements 0 to 31, and bits 0 and 1 of seen2 stand for elements 32 and 33. It makes no null
   * checks of its own; the mask test stands in for them, because a string or nested value stays
   * null only when its element was never decoded.
   */
  public AuditAppInfo(int seen1, int seen2, int appAbi, String appDescribe, String appDeveloper, String appIcon, int appIsWearos, String appName, String appPages, String appPreviews, int appSdkMin, int appSdkTarget, String appSource, String appTags, int appType, String appUpdateLog, int appVersionType, int appWeight, String auditReason, int auditStatus, int auditUser, AuditAppInfo.Auditor auditor, int byUserid, String downloadSize, int hasAppUpdateNotice, int id, String keyword, String localApkPath, String localIconPath, String packageName, long updateTime, String uploadMessage, long uploadTime, AuditAppInfo.Uploader uploader, int versionCode, String versionName, SerializationConstructorMarker serializationConstructorMarker) {
    super();
    // Both masks must be full: seen1 must equal -1 (all 32 bits set), and the low two bits of
    // seen2 must be set. Bits of seen2 above bit 1 are ignored. The non-short-circuit | evaluates
    // both tests, but the outcome is the same as with ||.
    if ((3 != (seen2 & 3)) | (-1 != seen1)) {
      // Pairs each seen mask with its required mask, so the loop below can treat both 32-bit words
      // alike.
      int[] seenMasks = new int[]{seen1, seen2};
      int[] requiredMasks = new int[]{-1, 3};
      SerialDescriptor serialDescriptor = AuditAppInfo.AuditAppInfoSerializer.INSTANCE.getDescriptor();
      Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
      ArrayList<String> missingFields = new ArrayList<>();

      // Each set bit of (required & ~seen) is the index of a missing field.
      for (int maskIndex = 0; maskIndex < 2; maskIndex++) {
        // Example: seen2 = 1 (version_code read, version_name not) gives 3 & ~1 = 2. Only bit 1 is
        // set, and maskIndex 1 maps it to element 1*32+1 = 33, version_name.
        int missingBits = requiredMasks[maskIndex] & ~seenMasks[maskIndex];
        if (missingBits != 0) {
          // Visits all 32 positions even after the remaining bits are zero. Names are collected in
          // ascending element index.
          for (int bit = 0; bit < 32; bit++) {
            if ((missingBits & 1) != 0) {
              missingFields.add(serialDescriptor.getElementName(maskIndex * 32 + bit));
            }
            // The unsigned shift brings the next bit down to position 0 on each round. For seen1,
            // the last position checked (31) is the uploader element.
            missingBits >>>= 1;
          }
        }
      }

      // Reports every missing element name, not only the first, together with the descriptor's
      // serial name.
      throw new MissingFieldException(missingFields, serialDescriptor.getSerialName());
    }
    // Reached only when all 34 elements were decoded, so each reference field assigned here holds
    // a decoded value.
    this.appAbi = appAbi;
    this.appDescribe = appDescribe;
    this.appDeveloper = appDeveloper;
    this.appIcon = appIcon;
    this.appIsWearos = appIsWearos;
    this.appName = appName;
    this.appPages = appPages;
    this.appPreviews = appPreviews;
    this.appSdkMin = appSdkMin;
    this.appSdkTarget = appSdkTarget;
    this.appSource = appSource;
    this.appTags = appTags;
    this.appType = appType;
    this.appUpdateLog = appUpdateLog;
    this.appVersionType = appVersionType;
    this.appWeight = appWeight;
    this.auditReason = auditReason;
    this.auditStatus = auditStatus;
    this.auditUser = auditUser;
    this.auditor = auditor;
    this.byUserid = byUserid;
    this.downloadSize = downloadSize;
    this.hasAppUpdateNotice = hasAppUpdateNotice;
    this.id = id;
    this.keyword = keyword;
    this.localApkPath = localApkPath;
    this.localIconPath = localIconPath;
    this.packageName = packageName;
    this.updateTime = updateTime;
    this.uploadMessage = uploadMessage;
    this.uploadTime = uploadTime;
    this.uploader = uploader;
    this.versionCode = versionCode;
    this.versionName = versionName;
  }

  /**
   * Public constructor for callers that build a record directly. It checks all 19 reference
   * parameters (17 strings plus auditor and uploader) for null. The int and long fields accept any
   * value, including zero and negatives.
   */
  public AuditAppInfo(int appAbi, String appDescribe, String appDeveloper, String appIcon, int appIsWearos, String appName, String appPages, String appPreviews, int appSdkMin, int appSdkTarget, String appSource, String appTags, int appType, String appUpdateLog, int appVersionType, int appWeight, String auditReason, int auditStatus, int auditUser, AuditAppInfo.Auditor auditor, int byUserid, String downloadSize, int hasAppUpdateNotice, int id, String keyword, String localApkPath, String localIconPath, String packageName, long updateTime, String uploadMessage, long uploadTime, AuditAppInfo.Uploader uploader, int versionCode, String versionName) {
    super();
    // All checks run before any field is assigned, so a null argument fails with an exception
    // naming the parameter, and no object is returned.
    Intrinsics.checkNotNullParameter(appDescribe, "appDescribe");
    Intrinsics.checkNotNullParameter(appDeveloper, "appDeveloper");
    Intrinsics.checkNotNullParameter(appIcon, "appIcon");
    Intrinsics.checkNotNullParameter(appName, "appName");
    Intrinsics.checkNotNullParameter(appPages, "appPages");
    Intrinsics.checkNotNullParameter(appPreviews, "appPreviews");
    Intrinsics.checkNotNullParameter(appSource, "appSource");
    Intrinsics.checkNotNullParameter(appTags, "appTags");
    Intrinsics.checkNotNullParameter(appUpdateLog, "appUpdateLog");
    Intrinsics.checkNotNullParameter(auditReason, "auditReason");
    Intrinsics.checkNotNullParameter(auditor, "auditor");
    Intrinsics.checkNotNullParameter(downloadSize, "downloadSize");
    Intrinsics.checkNotNullParameter(keyword, "keyword");
    Intrinsics.checkNotNullParameter(localApkPath, "localApkPath");
    Intrinsics.checkNotNullParameter(localIconPath, "localIconPath");
    Intrinsics.checkNotNullParameter(packageName, "packageName");
    Intrinsics.checkNotNullParameter(uploadMessage, "uploadMessage");
    Intrinsics.checkNotNullParameter(uploader, "uploader");
    Intrinsics.checkNotNullParameter(versionName, "versionName");
    this.appAbi = appAbi;
    this.appDescribe = appDescribe;
    this.appDeveloper = appDeveloper;
    this.appIcon = appIcon;
    this.appIsWearos = appIsWearos;
    this.appName = appName;
    this.appPages = appPages;
    this.appPreviews = appPreviews;
    this.appSdkMin = appSdkMin;
    this.appSdkTarget = appSdkTarget;
    this.appSource = appSource;
    this.appTags = appTags;
    this.appType = appType;
    this.appUpdateLog = appUpdateLog;
    this.appVersionType = appVersionType;
    this.appWeight = appWeight;
    this.auditReason = auditReason;
    this.auditStatus = auditStatus;
    this.auditUser = auditUser;
    this.auditor = auditor;
    this.byUserid = byUserid;
    this.downloadSize = downloadSize;
    this.hasAppUpdateNotice = hasAppUpdateNotice;
    this.id = id;
    this.keyword = keyword;
    this.localApkPath = localApkPath;
    this.localIconPath = localIconPath;
    this.packageName = packageName;
    this.updateTime = updateTime;
    this.uploadMessage = uploadMessage;
    this.uploadTime = uploadTime;
    this.uploader = uploader;
    this.versionCode = versionCode;
    this.versionName = versionName;
  }

  /**
   * Compares every field in declaration order and returns false at the first difference. Strings
   * and nested objects go through the null-aware Intrinsics.areEqual, so auditor and uploader are
   * compared by their own field-wise equals. An object of any other class, and null, is never
   * equal.
   */
  @Override
  public boolean equals(Object other) {
    // Identity shortcut that skips the 34 field comparisons when both references are the same
    // object.
    if (this == other) {
      return true;
    } else if (!(other instanceof AuditAppInfo)) {
      return false;
    } else {
      AuditAppInfo that = (AuditAppInfo)other;
      if (this.appAbi != that.appAbi) {
        return false;
      } else if (!Intrinsics.areEqual(this.appDescribe, that.appDescribe)) {
        return false;
      } else if (!Intrinsics.areEqual(this.appDeveloper, that.appDeveloper)) {
        return false;
      } else if (!Intrinsics.areEqual(this.appIcon, that.appIcon)) {
        return false;
      } else if (this.appIsWearos != that.appIsWearos) {
        return false;
      } else if (!Intrinsics.areEqual(this.appName, that.appName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.appPages, that.appPages)) {
        return false;
      } else if (!Intrinsics.areEqual(this.appPreviews, that.appPreviews)) {
        return false;
      } else if (this.appSdkMin != that.appSdkMin) {
        return false;
      } else if (this.appSdkTarget != that.appSdkTarget) {
        return false;
      } else if (!Intrinsics.areEqual(this.appSource, that.appSource)) {
        return false;
      } else if (!Intrinsics.areEqual(this.appTags, that.appTags)) {
        return false;
      } else if (this.appType != that.appType) {
        return false;
      } else if (!Intrinsics.areEqual(this.appUpdateLog, that.appUpdateLog)) {
        return false;
      } else if (this.appVersionType != that.appVersionType) {
        return false;
      } else if (this.appWeight != that.appWeight) {
        return false;
      } else if (!Intrinsics.areEqual(this.auditReason, that.auditReason)) {
        return false;
      } else if (this.auditStatus != that.auditStatus) {
        return false;
      } else if (this.auditUser != that.auditUser) {
        return false;
      } else if (!Intrinsics.areEqual(this.auditor, that.auditor)) {
        return false;
      } else if (this.byUserid != that.byUserid) {
        return false;
      } else if (!Intrinsics.areEqual(this.downloadSize, that.downloadSize)) {
        return false;
      } else if (this.hasAppUpdateNotice != that.hasAppUpdateNotice) {
        return false;
      } else if (this.id != that.id) {
        return false;
      } else if (!Intrinsics.areEqual(this.keyword, that.keyword)) {
        return false;
      } else if (!Intrinsics.areEqual(this.localApkPath, that.localApkPath)) {
        return false;
      } else if (!Intrinsics.areEqual(this.localIconPath, that.localIconPath)) {
        return false;
      } else if (!Intrinsics.areEqual(this.packageName, that.packageName)) {
        return false;
      } else if (this.updateTime != that.updateTime) {
        return false;
      } else if (!Intrinsics.areEqual(this.uploadMessage, that.uploadMessage)) {
        return false;
      } else if (this.uploadTime != that.uploadTime) {
        return false;
      } else if (!Intrinsics.areEqual(this.uploader, that.uploader)) {
        return false;
      } else if (this.versionCode != that.versionCode) {
        return false;
      } else {
        // Once the other 33 fields match, versionName alone decides the result.
        return Intrinsics.areEqual(this.versionName, that.versionName);
      }
    }
  }

  /**
   * Folds the fields in declaration order into a running value that is multiplied by 31 at each
   * step. Int fields are added directly, strings go through Hashing.combine with 31, and auditor,
   * uploader and versionName call hashCode themselves. equals compares the same fields, so two
   * equal records give equal hashes.
   */
  @Override
  public int hashCode() {
    // Covers appAbi through auditUser. The trailing * 31 leaves room for the auditor hash to be
    // added at the next position.
    int result = ((Hashing.combine(((Hashing.combine((Hashing.combine(Hashing.combine(((Hashing.combine(Hashing.combine(Hashing.combine((Hashing.combine(Hashing.combine(Hashing.combine(this.appAbi * 31, 31, this.appDescribe), 31, this.appDeveloper), 31, this.appIcon) + this.appIsWearos)
        * 31, 31, this.appName), 31, this.appPages), 31, this.appPreviews) + this.appSdkMin) * 31 + this.appSdkTarget) * 31, 31, this.appSource), 31, this.appTags) + this.appType) * 31, 31, this.appUpdateLog) + this.appVersionType) * 31
        + this.appWeight) * 31, 31, this.auditReason) + this.auditStatus) * 31 + this.auditUser) * 31;
    // Continues with auditor, byUserid, downloadSize, hasAppUpdateNotice, id, keyword, both local
    // paths and packageName.
    int combined = Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(((Hashing.combine(((this.auditor.hashCode() + result) * 31 + this.byUserid) * 31, 31, this.downloadSize) + this.hasAppUpdateNotice) * 31 + this.id) * 31, 31, this.keyword),
        31, this.localApkPath), 31, this.localIconPath), 31, this.packageName);
    // A long is folded to an int by XOR-ing its upper 32 bits into its lower 32 bits and casting.
    // For example, updateTime = 0x1_0000_0001 gives 0x1_0000_0000, which casts to 0.
    long updated = this.updateTime;
    int withMessage = Hashing.combine((combined + (int) (updated ^ updated >>> 32)) * 31, 31, this.uploadMessage);
    long uploaded = this.uploadTime;
    // Folds uploadTime the same way, then adds the uploader hash and versionCode, each after a
    // multiply by 31.
    int withUploader = ((this.uploader.hashCode() + (withMessage + (int) (uploaded ^ uploaded >>> 32)) * 31) * 31 + this.versionCode) * 31;
    // The versionName hash is added last, with no further multiply.
    return this.versionName.hashCode() + withUploader;
  }

  /**
   * Lists all 34 fields in declaration order. auditor and uploader are rendered by their own
   * toString, and strings such as local paths and the upload message appear verbatim.
   */
  @Override
  public String toString() {
    return "AuditAppInfo(appAbi=" + this.appAbi + ", appDescribe=" + this.appDescribe + ", appDeveloper=" + this.appDeveloper + ", appIcon=" + this.appIcon + ", appIsWearos=" + this.appIsWearos + ", appName=" + this.appName + ", appPages=" + this.appPages + ", appPreviews=" + this.appPreviews + ", appSdkMin=" + this.appSdkMin + ", appSdkTarget=" + this.appSdkTarget + ", appSource=" + this.appSource + ", appTags=" + this.appTags + ", appType=" + this.appType + ", appUpdateLog=" + this.appUpdateLog + ", appVersionType=" + this.appVersionType + ", appWeight=" + this.appWeight + ", auditReason=" + this.auditReason + ", auditStatus=" + this.auditStatus + ", auditUser=" + this.auditUser + ", auditor=" + this.auditor + ", byUserid=" + this.byUserid + ", downloadSize=" + this.downloadSize + ", hasAppUpdateNotice=" + this.hasAppUpdateNotice + ", id=" + this.id + ", keyword=" + this.keyword + ", localApkPath=" + this.localApkPath + ", localIconPath=" + this.localIconPath + ", packageName=" + this.packageName + ", updateTime=" + this.updateTime + ", uploadMessage=" + this.uploadMessage + ", uploadTime=" + this.uploadTime + ", uploader=" + this.uploader + ", versionCode=" + this.versionCode + ", versionName=" + this.versionName + ")";
  }

  /**
   * Four-field record stored as element 19 of AuditAppInfo. Uploader has the same fields, element
   * names and code, but each equals checks its own class, so an Auditor never equals an Uploader,
   * even with identical fields.
   */
  public static final class Auditor {
    public static final AuditAppInfo.Auditor.AuditorCompanion Companion = new AuditAppInfo.Auditor.AuditorCompanion(null);
    public final String displayName;
    public final int id;
    public final String userAvatar;
    public final String username;

    /**
     * seen1 needs its low four bits (mask 15) set, one per element: display_name 1, id 2,
     * user_avatar 4, username 8. Example: seen1 = 11 (no user_avatar) gives 11 & 15 = 11, which is
     * not 15, so the helper throws and names user_avatar.
     */
    public Auditor(int seen1, String displayName, int id, String userAvatar, String username, SerializationConstructorMarker serializationConstructorMarker) {
      super();
      if (15 != (seen1 & 15)) {
        PluginExceptionsKt.throwMissingFieldException(seen1, 15, AuditAppInfo.Auditor.AuditorSerializer.INSTANCE.getDescriptor());
        // The helper throws MissingFieldException. The throw null ends this branch, so the final
        // fields count as definitely assigned on the only path that returns.
        throw null;
      } else {
        this.displayName = displayName;
        this.id = id;
        this.userAvatar = userAvatar;
        this.username = username;
      }
    }

    /**
     * Public constructor that rejects null strings. id is an int and takes any value.
     */
    public Auditor(String displayName, int id, String userAvatar, String username) {
      super();
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      Intrinsics.checkNotNullParameter(userAvatar, "userAvatar");
      Intrinsics.checkNotNullParameter(username, "username");
      this.displayName = displayName;
      this.id = id;
      this.userAvatar = userAvatar;
      this.username = username;
    }

    /**
     * Compares the four fields in order: displayName, id, userAvatar, username. The first mismatch
     * returns false.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof AuditAppInfo.Auditor)) {
        return false;
      } else {
        AuditAppInfo.Auditor that = (AuditAppInfo.Auditor)other;
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
          return false;
        } else if (this.id != that.id) {
          return false;
        } else if (!Intrinsics.areEqual(this.userAvatar, that.userAvatar)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.username, that.username);
        }
      }
    }

    /**
     * Example: with a displayName hash h and id 5, the first step gives (h*31 + 5)*31. userAvatar
     * is then combined, and the username hash is added last.
     */
    @Override
    public int hashCode() {
      int combined = Hashing.combine((this.displayName.hashCode() * 31 + this.id) * 31, 31, this.userAvatar);
      return this.username.hashCode() + combined;
    }

    @Override
    public String toString() {
      return "Auditor(displayName=" + this.displayName + ", id=" + this.id + ", userAvatar=" + this.userAvatar + ", username=" + this.username + ")";
    }

    /**
     * Gives access to the serializer through Auditor.Companion. It returns the shared singleton,
     * so every caller uses one descriptor.
     */
    public static final class AuditorCompanion {
      private AuditorCompanion() {
      }

      public final KSerializer serializer() {
        return AuditAppInfo.Auditor.AuditorSerializer.INSTANCE;
      }

      /**
       * Constructor taking a marker it ignores and delegating to the private one. The static
       * Companion field is built through it with null.
       */
      public AuditorCompanion(DefaultConstructorMarker constructorMarker) {
        this();
      }
    }

    /**
     * Singleton serializer for Auditor. It reads and writes the four elements by index 0 to 3.
     */
    public static final class AuditorSerializer implements GeneratedSerializer {
      public static final AuditAppInfo.Auditor.AuditorSerializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
        // INSTANCE is assigned before the descriptor is built because the descriptor is handed the
        // serializer instance. The descriptor field is set only after all four elements are added.
        AuditAppInfo.Auditor.AuditorSerializer instance = new AuditAppInfo.Auditor.AuditorSerializer();
        INSTANCE = instance;
        // The count 4 must equal the number of addElement calls below and the length of
        // childSerializers.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("garrerel.app.sine.api.bean.AuditAppInfo.Auditor", instance, 4);
        // false marks each element as required. The order of these calls fixes indexes 0 to 3 for
        // serialize, deserialize and the seen bits.
        serialDescriptor.addElement("display_name", false);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("user_avatar", false);
        serialDescriptor.addElement("username", false);
        descriptor = serialDescriptor;
      }

      private AuditorSerializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer};
      }

      @Override
      public void serialize(StreamingEncoder encoder, Object obj) {
        AuditAppInfo.Auditor value = (AuditAppInfo.Auditor)obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor thisDesc = AuditAppInfo.Auditor.AuditorSerializer.descriptor;
        StreamingEncoder output = encoder.beginStructure(thisDesc);
        output.encodeStringElement(thisDesc, 0, value.displayName);
        output.encodeIntElement(1, value.id, thisDesc);
        output.encodeStringElement(thisDesc, 2, value.userAvatar);
        output.encodeStringElement(thisDesc, 3, value.username);
        output.endStructure(thisDesc);
      }

      @Override
      public AuditAppInfo.Auditor deserialize(Decoder decoder) {
        SerialDescriptor thisDesc = AuditAppInfo.Auditor.AuditorSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(thisDesc);
        String displayName = null;
        String userAvatar = null;
        String username = null;
        boolean decoding = true;
        int seen1 = 0;
        // The starting 0 never reaches a result: if id is missing, bit 2 stays clear and the
        // constructor throws.
        int id = 0;

        while(decoding) {
          int index = input.decodeElementIndex(thisDesc);
          if (index == -1) {
            decoding = false;
          } else if (index != 0) {
            if (index != 1) {
              if (index != 2) {
                if (index != 3) {
                  throw new UnknownFieldException(index);
                }

                username = input.decodeStringElement(thisDesc, 3);
                seen1 |= 8;
              } else {
                userAvatar = input.decodeStringElement(thisDesc, 2);
                seen1 |= 4;
              }
            } else {
              id = input.decodeIntElement(thisDesc, 1);
              seen1 |= 2;
            }
          } else {
            displayName = input.decodeStringElement(thisDesc, 0);
            seen1 |= 1;
          }
        }

        // endStructure runs before the check, so a missing-field error comes only after the whole
        // structure has been consumed.
        input.endStructure(thisDesc);
        return new AuditAppInfo.Auditor(seen1, displayName, id, userAvatar, username, (SerializationConstructorMarker)null);
      }

      @Override
      public SerialDescriptor getDescriptor() {
        return descriptor;
      }
    }
  }

  /**
   * Singleton serializer for the 34-element record. Indexes 0 to 33 in descriptor order drive
   * childSerializers, serialize, the switch in deserialize and the seen bits, so a new field must
   * be added consistently in all of them.
   */
  public static final class AuditAppInfoSerializer implements GeneratedSerializer {
    public static final AuditAppInfo.AuditAppInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
      AuditAppInfo.AuditAppInfoSerializer instance = new AuditAppInfo.AuditAppInfoSerializer();
      INSTANCE = instance;
      // 34 must match the number of addElement calls and the length of the childSerializers array.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("garrerel.app.sine.api.bean.AuditAppInfo", instance, 34);
      // Every element is marked required, so a missing element of any kind makes deserialization
      // fail.
      serialDescriptor.addElement("app_abi", false);
      serialDescriptor.addElement("app_describe", false);
      serialDescriptor.addElement("app_developer", false);
      serialDescriptor.addElement("app_icon", false);
      serialDescriptor.addElement("app_is_wearos", false);
      serialDescriptor.addElement("app_name", false);
      serialDescriptor.addElement("app_pages", false);
      serialDescriptor.addElement("app_previews", false);
      serialDescriptor.addElement("app_sdk_min", false);
      serialDescriptor.addElement("app_sdk_target", false);
      serialDescriptor.addElement("app_source", false);
      serialDescriptor.addElement("app_tags", false);
      serialDescriptor.addElement("app_type", false);
      serialDescriptor.addElement("app_update_log", false);
      serialDescriptor.addElement("app_version_type", false);
      serialDescriptor.addElement("app_weight", false);
      serialDescriptor.addElement("audit_reason", false);
      serialDescriptor.addElement("audit_status", false);
      serialDescriptor.addElement("audit_user", false);
      // The nested auditor sits at index 19, between audit_user and by_userid, matching the field
      // order.
      serialDescriptor.addElement("auditor", false);
      serialDescriptor.addElement("by_userid", false);
      serialDescriptor.addElement("download_size", false);
      serialDescriptor.addElement("has_app_update_notice", false);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("keyword", false);
      serialDescriptor.addElement("local_apk_path", false);
      serialDescriptor.addElement("local_icon_path", false);
      serialDescriptor.addElement("package_name", false);
      serialDescriptor.addElement("update_time", false);
      serialDescriptor.addElement("upload_message", false);
      serialDescriptor.addElement("upload_time", false);
      serialDescriptor.addElement("uploader", false);
      serialDescriptor.addElement("version_code", false);
      serialDescriptor.addElement("version_name", false);
      descriptor = serialDescriptor;
    }

    private AuditAppInfoSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, intSerializer, intSerializer, stringSerializer, intSerializer, intSerializer, Auditor.AuditorSerializer.INSTANCE, intSerializer, stringSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, LongSerializer.INSTANCE, Uploader.UploaderSerializer.INSTANCE, intSerializer, stringSerializer};
    }

    @Override
    public void serialize(StreamingEncoder encoder, Object obj) {
      AuditAppInfo value = (AuditAppInfo)obj;
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor thisDesc = AuditAppInfo.AuditAppInfoSerializer.descriptor;
      StreamingEncoder output = encoder.beginStructure(thisDesc);
      output.encodeIntElement(0, value.appAbi, thisDesc);
      output.encodeStringElement(thisDesc, 1, value.appDescribe);
      output.encodeStringElement(thisDesc, 2, value.appDeveloper);
      output.encodeStringElement(thisDesc, 3, value.appIcon);
      output.encodeIntElement(4, value.appIsWearos, thisDesc);
      output.encodeStringElement(thisDesc, 5, value.appName);
      output.encodeStringElement(thisDesc, 6, value.appPages);
      output.encodeStringElement(thisDesc, 7, value.appPreviews);
      output.encodeIntElement(8, value.appSdkMin, thisDesc);
      output.encodeIntElement(9, value.appSdkTarget, thisDesc);
      output.encodeStringElement(thisDesc, 10, value.appSource);
      output.encodeStringElement(thisDesc, 11, value.appTags);
      output.encodeIntElement(12, value.appType, thisDesc);
      output.encodeStringElement(thisDesc, 13, value.appUpdateLog);
      output.encodeIntElement(14, value.appVersionType, thisDesc);
      output.encodeIntElement(15, value.appWeight, thisDesc);
      output.encodeStringElement(thisDesc, 16, value.auditReason);
      output.encodeIntElement(17, value.auditStatus, thisDesc);
      output.encodeIntElement(18, value.auditUser, thisDesc);
      // encodeSerializableElement hands the auditor to AuditorSerializer, which opens and closes
      // its own structure inside this one.
      output.encodeSerializableElement(thisDesc, 19, Auditor.AuditorSerializer.INSTANCE, value.auditor);
      output.encodeIntElement(20, value.byUserid, thisDesc);
      output.encodeStringElement(thisDesc, 21, value.downloadSize);
      output.encodeIntElement(22, value.hasAppUpdateNotice, thisDesc);
      output.encodeIntElement(23, value.id, thisDesc);
      output.encodeStringElement(thisDesc, 24, value.keyword);
      output.encodeStringElement(thisDesc, 25, value.localApkPath);
      output.encodeStringElement(thisDesc, 26, value.localIconPath);
      output.encodeStringElement(thisDesc, 27, value.packageName);
      output.encodeLongElement(thisDesc, 28, value.updateTime);
      output.encodeStringElement(thisDesc, 29, value.uploadMessage);
      output.encodeLongElement(thisDesc, 30, value.uploadTime);
      output.encodeSerializableElement(thisDesc, 31, Uploader.UploaderSerializer.INSTANCE, value.uploader);
      output.encodeIntElement(32, value.versionCode, thisDesc);
      output.encodeStringElement(thisDesc, 33, value.versionName);
      output.endStructure(thisDesc);
    }

    @Override
    public AuditAppInfo deserialize(Decoder decoder) {
      SerialDescriptor thisDesc = AuditAppInfo.AuditAppInfoSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(thisDesc);
      // auditor and uploader start as null and are passed to decodeSerializableElement as the
      // previous value, so a repeated element receives the object decoded before.
      Auditor auditor = null;
      String appDescribe = null;
      String appDeveloper = null;
      String appIcon = null;
      String appName = null;
      String appPages = null;
      String appPreviews = null;
      String appSource = null;
      String appTags = null;
      String appUpdateLog = null;
      String auditReason = null;
      String downloadSize = null;
      String keyword = null;
      String localApkPath = null;
      String localIconPath = null;
      String packageName = null;
      String uploadMessage = null;
      String versionName = null;
      // These primitive defaults never reach a result, because any missing element fails the mask
      // check in the constructor.
      long updateTime = 0L;
      long uploadTime = 0L;
      boolean decoding = true;
      int seen1 = 0;
      int seen2 = 0;
      int appAbi = 0;
      int appIsWearos = 0;
      int appSdkMin = 0;
      int appSdkTarget = 0;
      int appType = 0;
      int appVersionType = 0;
      int appWeight = 0;
      int auditStatus = 0;
      int auditUser = 0;
      int byUserid = 0;
      int hasAppUpdateNotice = 0;
      int id = 0;
      int versionCode = 0;
      Uploader uploader = null;

      while(decoding) {
        int index = input.decodeElementIndex(thisDesc);
        switch(index) {
          // -1 from decodeElementIndex means no elements remain.
          case -1:
            decoding = false;
            break;
          case 0:
            appAbi = input.decodeIntElement(thisDesc, 0);
            seen1 |= 1;
            break;
          case 1:
            appDescribe = input.decodeStringElement(thisDesc, 1);
            seen1 |= 2;
            break;
          case 2:
            appDeveloper = input.decodeStringElement(thisDesc, 2);
            seen1 |= 4;
            break;
          case 3:
            appIcon = input.decodeStringElement(thisDesc, 3);
            seen1 |= 8;
            break;
          case 4:
            appIsWearos = input.decodeIntElement(thisDesc, 4);
            seen1 |= 16;
            break;
          case 5:
            appName = input.decodeStringElement(thisDesc, 5);
            seen1 |= 32;
            break;
          case 6:
            appPages = input.decodeStringElement(thisDesc, 6);
            seen1 |= 64;
            break;
          case 7:
            appPreviews = input.decodeStringElement(thisDesc, 7);
            seen1 |= 128;
            break;
          case 8:
            appSdkMin = input.decodeIntElement(thisDesc, 8);
            seen1 |= 256;
            break;
          case 9:
            appSdkTarget = input.decodeIntElement(thisDesc, 9);
            seen1 |= 512;
            break;
          case 10:
            appSource = input.decodeStringElement(thisDesc, 10);
            seen1 |= 1024;
            break;
          case 11:
            appTags = input.decodeStringElement(thisDesc, 11);
            seen1 |= 2048;
            break;
          case 12:
            appType = input.decodeIntElement(thisDesc, 12);
            seen1 |= 4096;
            break;
          case 13:
            appUpdateLog = input.decodeStringElement(thisDesc, 13);
            seen1 |= 8192;
            break;
          case 14:
            appVersionType = input.decodeIntElement(thisDesc, 14);
            seen1 |= 16384;
            break;
          case 15:
            appWeight = input.decodeIntElement(thisDesc, 15);
            seen1 |= 32768;
            break;
          case 16:
            auditReason = input.decodeStringElement(thisDesc, 16);
            seen1 |= 65536;
            break;
          case 17:
            auditStatus = input.decodeIntElement(thisDesc, 17);
            seen1 |= 131072;
            break;
          case 18:
            auditUser = input.decodeIntElement(thisDesc, 18);
            seen1 |= 262144;
            break;
          case 19:
            auditor = (Auditor)input.decodeSerializableElement(thisDesc, 19, Auditor.AuditorSerializer.INSTANCE, auditor);
            seen1 |= 524288;
            break;
          case 20:
            byUserid = input.decodeIntElement(thisDesc, 20);
            seen1 |= 1048576;
            break;
          case 21:
            downloadSize = input.decodeStringElement(thisDesc, 21);
            seen1 |= 2097152;
            break;
          case 22:
            hasAppUpdateNotice = input.decodeIntElement(thisDesc, 22);
            seen1 |= 4194304;
            break;
          case 23:
            id = input.decodeIntElement(thisDesc, 23);
            seen1 |= 8388608;
            break;
          case 24:
            keyword = input.decodeStringElement(thisDesc, 24);
            seen1 |= 16777216;
            break;
          case 25:
            localApkPath = input.decodeStringElement(thisDesc, 25);
            seen1 |= 33554432;
            break;
          case 26:
            localIconPath = input.decodeStringElement(thisDesc, 26);
            seen1 |= 67108864;
            break;
          case 27:
            packageName = input.decodeStringElement(thisDesc, 27);
            seen1 |= 134217728;
            break;
          case 28:
            updateTime = input.decodeLongElement(thisDesc, 28);
            seen1 |= 268435456;
            break;
          case 29:
            uploadMessage = input.decodeStringElement(thisDesc, 29);
            seen1 |= 536870912;
            break;
          case 30:
            uploadTime = input.decodeLongElement(thisDesc, 30);
            seen1 |= 1073741824;
            break;
          case 31:
            uploader = (Uploader)input.decodeSerializableElement(thisDesc, 31, Uploader.UploaderSerializer.INSTANCE, uploader);
            // Element 31 sets the sign bit, which is why a complete seen1 equals -1.
            seen1 |= -2147483648;
            break;
          case 32:
            versionCode = input.decodeIntElement(thisDesc, 32);
            // Elements beyond 31 no longer fit in seen1, so versionCode and versionName use bits 0
            // and 1 of seen2.
            seen2 |= 1;
            break;
          case 33:
            versionName = input.decodeStringElement(thisDesc, 33);
            seen2 |= 2;
            break;
          default:
            // Any index outside 0 to 33, other than -1, including other negative values, throws.
            throw new UnknownFieldException(index);
        }
      }

      // The structure is closed before the seen masks are checked.
      input.endStructure(thisDesc);
      // Throws MissingFieldException listing every absent element unless seen1 is -1 and seen2 has
      // bits 0 and 1 set.
      return new AuditAppInfo(seen1, seen2, appAbi, appDescribe, appDeveloper, appIcon, appIsWearos, appName, appPages, appPreviews, appSdkMin, appSdkTarget, appSource, appTags, appType, appUpdateLog, appVersionType, appWeight, auditReason, auditStatus, auditUser, auditor, byUserid, downloadSize, hasAppUpdateNotice, id, keyword, localApkPath, localIconPath, packageName, updateTime, uploadMessage, uploadTime, uploader, versionCode, versionName, (SerializationConstructorMarker)null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }
  }

  /**
   * serializer() returns the same singleton as AuditAppInfo.serializer(), but as a raw
   * KSerializer.
   */
  public static final class AuditAppInfoCompanion {
    private AuditAppInfoCompanion() {
    }

    public final KSerializer serializer() {
      return AuditAppInfo.AuditAppInfoSerializer.INSTANCE;
    }

    /**
     * Marker-taking constructor that delegates to the private one. The static Companion field is
     * created through it with null.
     */
    public AuditAppInfoCompanion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }

  /**
   * This wraps a raw int. fromRaw accepts any value, including ones other than PASSED, FAILED and
   * OTHER, and nothing here maps auditStatus to it.
   */
  public static final class Status {
    /**
     * Holder with no members of its own, created once in the static block below.
     */
    public static final AuditAppInfo.Status.Companion Companion;
    public static final int PASSED = 1;
    public static final int FAILED = 2;
    public static final int OTHER = -1;
    public final int raw;

    static {
      Companion = new AuditAppInfo.Status.Companion((DefaultConstructorMarker)null);
    }

    /**
     * Private, so fromRaw is the only way to obtain a Status.
     */
    private Status(int raw) {
      this.raw = raw;
    }

    /**
     * Returns a new object on each call, so compare results with equals rather than ==. For
     * example, fromRaw(1) equals fromRaw(1) even though the two are different objects.
     */
    public static final AuditAppInfo.Status fromRaw(int raw) {
      return new AuditAppInfo.Status(raw);
    }

    /**
     * Two Status objects are equal exactly when their raw ints match. Any other type, and null, is
     * never equal.
     */
    @Override
    public boolean equals(Object other) {
      if (other instanceof AuditAppInfo.Status) {
        int otherRaw = ((AuditAppInfo.Status)other).raw;
        return this.raw == otherRaw;
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      // Uses raw directly, so equal Status objects always have equal hashes.
      return this.raw;
    }

    @Override
    public String toString() {
      return "Status(raw=" + this.raw + ")";
    }

    /**
     * Has no members beyond its constructors.
     */
    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
        this();
      }
    }
  }

  /**
   * Four-field record stored as element 31 of AuditAppInfo, with the same layout and checks as
   * Auditor.
   */
  public static final class Uploader {
    public static final AuditAppInfo.Uploader.UploaderCompanion Companion = new AuditAppInfo.Uploader.UploaderCompanion(null);
    public final String displayName;
    public final int id;
    public final String userAvatar;
    public final String username;

    /**
     * Uses the same mask 15 as Auditor, one bit each for display_name, id, user_avatar and
     * username. Any clear bit throws through the helper.
     */
    public Uploader(int seen1, String displayName, int id, String userAvatar, String username, SerializationConstructorMarker serializationConstructorMarker) {
      super();
      if (15 != (seen1 & 15)) {
        PluginExceptionsKt.throwMissingFieldException(seen1, 15, AuditAppInfo.Uploader.UploaderSerializer.INSTANCE.getDescriptor());
        throw null;
      } else {
        this.displayName = displayName;
        this.id = id;
        this.userAvatar = userAvatar;
        this.username = username;
      }
    }

    /**
     * Public constructor that rejects a null displayName, userAvatar or username. id takes any
     * int.
     */
    public Uploader(String displayName, int id, String userAvatar, String username) {
      super();
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      Intrinsics.checkNotNullParameter(userAvatar, "userAvatar");
      Intrinsics.checkNotNullParameter(username, "username");
      this.displayName = displayName;
      this.id = id;
      this.userAvatar = userAvatar;
      this.username = username;
    }

    /**
     * Compares displayName, id, userAvatar and username in that order, and returns false at the
     * first mismatch.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof AuditAppInfo.Uploader)) {
        return false;
      } else {
        AuditAppInfo.Uploader that = (AuditAppInfo.Uploader)other;
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
          return false;
        } else if (this.id != that.id) {
          return false;
        } else if (!Intrinsics.areEqual(this.userAvatar, that.userAvatar)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.username, that.username);
        }
      }
    }

    @Override
    public int hashCode() {
      // Same formula as Auditor.hashCode, so an Uploader and an Auditor with identical fields hash
      // alike while equals still keeps them apart.
      int combined = Hashing.combine((this.displayName.hashCode() * 31 + this.id) * 31, 31, this.userAvatar);
      return this.username.hashCode() + combined;
    }

    @Override
    public String toString() {
      return "Uploader(displayName=" + this.displayName + ", id=" + this.id + ", userAvatar=" + this.userAvatar + ", username=" + this.username + ")";
    }

    /**
     * Gives access to the shared UploaderSerializer singleton through Uploader.Companion.
     */
    public static final class UploaderCompanion {
      private UploaderCompanion() {
      }

      public final KSerializer serializer() {
        return AuditAppInfo.Uploader.UploaderSerializer.INSTANCE;
      }

      public UploaderCompanion(DefaultConstructorMarker constructorMarker) {
        this();
      }
    }

    /**
     * Singleton serializer for Uploader. Its element order is the same as AuditorSerializer's, and
     * the two share no state.
     */
    public static final class UploaderSerializer implements GeneratedSerializer {
      public static final AuditAppInfo.Uploader.UploaderSerializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
        AuditAppInfo.Uploader.UploaderSerializer instance = new AuditAppInfo.Uploader.UploaderSerializer();
        INSTANCE = instance;
        // The element names match Auditor's, so the two nested objects look the same in serialized
        // form and differ only by their position in AuditAppInfo.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("garrerel.app.sine.api.bean.AuditAppInfo.Uploader", instance, 4);
        serialDescriptor.addElement("display_name", false);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("user_avatar", false);
        serialDescriptor.addElement("username", false);
        descriptor = serialDescriptor;
      }

      private UploaderSerializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
        // Must follow descriptor order: string, int, string, string.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer};
      }

      @Override
      public void serialize(StreamingEncoder encoder, Object obj) {
        AuditAppInfo.Uploader value = (AuditAppInfo.Uploader)obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor thisDesc = AuditAppInfo.Uploader.UploaderSerializer.descriptor;
        StreamingEncoder output = encoder.beginStructure(thisDesc);
        output.encodeStringElement(thisDesc, 0, value.displayName);
        output.encodeIntElement(1, value.id, thisDesc);
        output.encodeStringElement(thisDesc, 2, value.userAvatar);
        output.encodeStringElement(thisDesc, 3, value.username);
        output.endStructure(thisDesc);
      }

      @Override
      public AuditAppInfo.Uploader deserialize(Decoder decoder) {
        SerialDescriptor thisDesc = AuditAppInfo.Uploader.UploaderSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(thisDesc);
        String displayName = null;
        String userAvatar = null;
        String username = null;
        boolean decoding = true;
        int seen1 = 0;
        int id = 0;

        while(decoding) {
          int index = input.decodeElementIndex(thisDesc);
          if (index == -1) {
            decoding = false;
          } else if (index != 0) {
            if (index != 1) {
              if (index != 2) {
                if (index != 3) {
                  throw new UnknownFieldException(index);
                }

                username = input.decodeStringElement(thisDesc, 3);
                seen1 |= 8;
              } else {
                userAvatar = input.decodeStringElement(thisDesc, 2);
                seen1 |= 4;
              }
            } else {
              id = input.decodeIntElement(thisDesc, 1);
              seen1 |= 2;
            }
          } else {
            displayName = input.decodeStringElement(thisDesc, 0);
            seen1 |= 1;
          }
        }

        // The structure is closed before the constructor validates seen1.
        input.endStructure(thisDesc);
        // Throws MissingFieldException unless all four low bits of seen1 are set.
        return new AuditAppInfo.Uploader(seen1, displayName, id, userAvatar, username, (SerializationConstructorMarker)null);
      }

      @Override
      public SerialDescriptor getDescriptor() {
        return descriptor;
      }
    }
  }
}
