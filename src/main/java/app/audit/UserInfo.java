/*
 * Holds one user record as 22 final fields (numeric ids, flags and timestamps, plus names,
 * bindings, login and status text) and converts it to and from kotlinx.serialization formats. The
 * nested serializer singleton writes the fields by index 0 to 21. Its decode loop accepts the
 * indices in whatever order they arrive and records each one as a bit in a mask. The mask-taking
 * constructor then refuses to build the object unless all 22 bits are set. A second public
 * constructor builds instances directly from values, and equals, hashCode and toString each cover
 * all 22 fields in declaration order.
 */
package app.audit;

import util.Hashing;

import P0.i_2;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.DefaultConstructorMarker;

import k1.A_2;
import k1.T_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import decode.u_2;

/**
 * Every field is final and is assigned only in the two constructors, so an instance never changes
 * after it is built.
 */
@SuppressLint({"UnsafeOptInUsageError"})
public final class UserInfo {

    // Shared static holder whose serializer() returns the same singleton as the static
    // serializer() below.
    public static final Companion Companion = new Companion(null);
    // Declaration order here is also index order 0 to 21 in the serializer, and the order of
    // equals, hashCode and toString. Adding or removing a field means updating the descriptor
    // names, the encoder, the child serializer array, the decode switch, the constructor mask and
    // these three methods together.
    public final int banTime;
    public final int bindBilibili;
    public final String bindEmail;
    public final long bindQq;
    public final String displayName;
    public final int iD;
    public final long joinTime;
    public final String lastLoginDevice;
    public final String lastLoginIP;
    public final int lastLoginVersion;
    public final long lastOnlineTime;
    public final int pubFavourite;
    public final String registerIP;
    public final String userAvatar;
    public final String userBadge;
    public final String userDescribe;
    public final String userOfficial;
    public final int userPermission;
    public final int userStatus;
    public final String userStatusReason;
    public final String username;
    public final int verifyEmail;

    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<UserInfo> serializer() {
        // Returns the single UserInfoSerializer instance. Companion.serializer() hands back the
        // same object, so both entry points share one descriptor.
        return (kotlinx.serialization.KSerializer<UserInfo>) (kotlinx.serialization.KSerializer) UserInfoSerializer.INSTANCE;
    }

    // Stateless singleton. The descriptor is built once in the static block and then only read, by
    // the serializer methods here and by the mask-checking constructor.
    public static final class UserInfoSerializer implements A_2 {
        public static final UserInfoSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private UserInfoSerializer() {
        }

        static {
            UserInfoSerializer userInfoSerializer = new UserInfoSerializer();
            INSTANCE = userInfoSerializer;
            // The count 22 equals the number of names passed below and the width of the 0x3fffff
            // mask checked in the constructor.
            T_2 pluginGeneratedSerialDescriptor = new T_2("garrerel.app.sine.api.bean.UserInfo", userInfoSerializer, 22);
            // The position of each name in this list is its index. For example, "BanTime" is 0 and
            // "VerifyEmail" is 21, matching the indices the encoder writes and the decode switch
            // reads. The names are capitalised, so "ID" pairs with the field iD.
            pluginGeneratedSerialDescriptor.l("BanTime", false);
            pluginGeneratedSerialDescriptor.l("BindBilibili", false);
            pluginGeneratedSerialDescriptor.l("BindEmail", false);
            pluginGeneratedSerialDescriptor.l("BindQq", false);
            pluginGeneratedSerialDescriptor.l("DisplayName", false);
            pluginGeneratedSerialDescriptor.l("ID", false);
            pluginGeneratedSerialDescriptor.l("JoinTime", false);
            pluginGeneratedSerialDescriptor.l("LastLoginDevice", false);
            pluginGeneratedSerialDescriptor.l("LastLoginIP", false);
            pluginGeneratedSerialDescriptor.l("LastLoginVersion", false);
            pluginGeneratedSerialDescriptor.l("LastOnlineTime", false);
            pluginGeneratedSerialDescriptor.l("PubFavourite", false);
            pluginGeneratedSerialDescriptor.l("RegisterIP", false);
            pluginGeneratedSerialDescriptor.l("UserAvatar", false);
            pluginGeneratedSerialDescriptor.l("UserBadge", false);
            pluginGeneratedSerialDescriptor.l("UserDescribe", false);
            pluginGeneratedSerialDescriptor.l("UserOfficial", false);
            pluginGeneratedSerialDescriptor.l("UserPermission", false);
            pluginGeneratedSerialDescriptor.l("UserStatus", false);
            pluginGeneratedSerialDescriptor.l("UserStatusReason", false);
            pluginGeneratedSerialDescriptor.l("Username", false);
            pluginGeneratedSerialDescriptor.l("VerifyEmail", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor d() {
            return descriptor;
        }

        @Override
        public final void a(u_2 encoder, Object value) {
            UserInfo self = (UserInfo) value;
            i_2.e(self, "value");
            SerialDescriptor serialDesc = descriptor;
            // All field writes and the closing t call go to output, not to the encoder passed in.
            u_2 output = encoder.a(serialDesc);
            // Int fields go through k with the index first and the descriptor last. String fields
            // use s and long fields use m, both with the descriptor first. Keep these argument
            // orders when adding fields.
            output.k(0, self.banTime, serialDesc);
            output.k(1, self.bindBilibili, serialDesc);
            output.s(serialDesc, 2, self.bindEmail);
            output.m(serialDesc, 3, self.bindQq);
            output.s(serialDesc, 4, self.displayName);
            output.k(5, self.iD, serialDesc);
            output.m(serialDesc, 6, self.joinTime);
            output.s(serialDesc, 7, self.lastLoginDevice);
            output.s(serialDesc, 8, self.lastLoginIP);
            output.k(9, self.lastLoginVersion, serialDesc);
            output.m(serialDesc, 10, self.lastOnlineTime);
            output.k(11, self.pubFavourite, serialDesc);
            output.s(serialDesc, 12, self.registerIP);
            output.s(serialDesc, 13, self.userAvatar);
            output.s(serialDesc, 14, self.userBadge);
            output.s(serialDesc, 15, self.userDescribe);
            output.s(serialDesc, 16, self.userOfficial);
            output.k(17, self.userPermission, serialDesc);
            output.k(18, self.userStatus, serialDesc);
            output.s(serialDesc, 19, self.userStatusReason);
            output.s(serialDesc, 20, self.username);
            output.k(21, self.verifyEmail, serialDesc);
            output.t(serialDesc);
        }

        @Override
        public final KSerializer[] b() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, intSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer, intSerializer, LongSerializer.INSTANCE, intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, intSerializer};
        }

        @Override
        public final Object c(j1.b_2 decoder) {
            SerialDescriptor descriptor2 = descriptor;
            j1.a_2 beginStructure = decoder.d(descriptor2);
            // Any field that never arrives keeps this 0 or null. It cannot reach a finished
            // object, because its missing bit makes the constructor throw.
            int userPermission = 0;
            int userStatus = 0;
            int banTime = 0;
            int verifyEmail = 0;
            int bindBilibili = 0;
            String bindEmail = null;
            String displayName = null;
            int userIdentifier = 0;
            String lastLoginIP = null;
            String registerIP = null;
            String userAvatar = null;
            long bindQQ = 0;
            long joinTime = 0;
            long lastOnlineTimestamp = 0;
            int lastLoginVersion = 0;
            int pubFavourite = 0;
            String lastLoginDevice = null;
            String userBadge = null;
            String userDescribe = null;
            String userOfficial = null;
            String userStatusReason = null;
            String userName = null;
            // Bit i is set when index i is read. Reading index 5 (ID) ORs in 32, which is 1
            // shifted left by 5. After all 22 indices the value is 4194303.
            int seenFields = 0;
            boolean decoding = true;
            // A repeated index overwrites the earlier value, and its bit is simply set again, so
            // duplicates are accepted and the last one wins.
            while (decoding) {
                int index = beginStructure.j(descriptor2);
                switch (index) {
                    // -1 is the only value that ends the loop. Any other index outside 0 to 21
                    // falls through to the default case and throws.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        banTime = beginStructure.B(descriptor2, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        bindBilibili = beginStructure.B(descriptor2, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        bindEmail = beginStructure.s(descriptor2, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        bindQQ = beginStructure.t(descriptor2, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        displayName = beginStructure.s(descriptor2, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        userIdentifier = beginStructure.B(descriptor2, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        joinTime = beginStructure.t(descriptor2, 6);
                        seenFields |= 64;
                        break;
                    case 7:
                        lastLoginDevice = beginStructure.s(descriptor2, 7);
                        seenFields |= 128;
                        break;
                    case 8:
                        lastLoginIP = beginStructure.s(descriptor2, 8);
                        seenFields |= 256;
                        break;
                    case 9:
                        lastLoginVersion = beginStructure.B(descriptor2, 9);
                        seenFields |= 512;
                        break;
                    case 10:
                        lastOnlineTimestamp = beginStructure.t(descriptor2, 10);
                        seenFields |= 1024;
                        break;
                    case 11:
                        pubFavourite = beginStructure.B(descriptor2, 11);
                        seenFields |= 2048;
                        break;
                    case 12:
                        registerIP = beginStructure.s(descriptor2, 12);
                        seenFields |= 4096;
                        break;
                    case 13:
                        userAvatar = beginStructure.s(descriptor2, 13);
                        seenFields |= 8192;
                        break;
                    case 14:
                        userBadge = beginStructure.s(descriptor2, 14);
                        seenFields |= 16384;
                        break;
                    case 15:
                        userDescribe = beginStructure.s(descriptor2, 15);
                        seenFields |= 32768;
                        break;
                    case 16:
                        userOfficial = beginStructure.s(descriptor2, 16);
                        seenFields |= 65536;
                        break;
                    case 17:
                        userPermission = beginStructure.B(descriptor2, 17);
                        seenFields |= 131072;
                        break;
                    case 18:
                        userStatus = beginStructure.B(descriptor2, 18);
                        seenFields |= 262144;
                        break;
                    case 19:
                        userStatusReason = beginStructure.s(descriptor2, 19);
                        seenFields |= 524288;
                        break;
                    case 20:
                        userName = beginStructure.s(descriptor2, 20);
                        seenFields |= 1048576;
                        break;
                    case 21:
                        verifyEmail = beginStructure.B(descriptor2, 21);
                        seenFields |= 2097152;
                        break;
                    default:
                        // UnknownFieldException carries the unexpected index, so the error shows
                        // which position had no matching case.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            beginStructure.y(descriptor2);
            // Arguments follow the constructor's parameter order, which is field order, not the
            // order the locals were declared in. For example, userPermission is declared first
            // above but passed 18th. The mask goes first.
            return new UserInfo(seenFields, banTime, bindBilibili, bindEmail, bindQQ, displayName, userIdentifier, joinTime, lastLoginDevice, lastLoginIP, lastLoginVersion, lastOnlineTimestamp, pubFavourite, registerIP, userAvatar, userBadge, userDescribe, userOfficial, userPermission, userStatus, userStatusReason, userName, verifyEmail, null);
        }
    }

    // Holds only the serializer accessor; it keeps no state of its own.
    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return UserInfoSerializer.INSTANCE;
        }

        /**
         * Takes a marker argument and just delegates to the private constructor. The static
         * Companion field is created through this overload with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Used by the decode path. seen1 must have its low 22 bits set, one per field, before any
    // field is assigned.
    public UserInfo(int seen1, int banTime, int bindBilibili, String bindEmail, long bindQq, String displayName, int iD, long joinTime, String lastLoginDevice, String lastLoginIP, int lastLoginVersion, long lastOnlineTime, int pubFavourite, String registerIP, String userAvatar, String userBadge, String userDescribe, String userOfficial, int userPermission, int userStatus, String userStatusReason, String username, int verifyEmail, SerializationConstructorMarker serializationConstructorMarker) {
        // every one of the 22 fields must have been decoded
        if (4194303 != (seen1 & 0x3fffff)) {
            // For example, if only VerifyEmail (index 21) is absent, seen1 is 2097151 and the
            // masked check fails. The missing-field exception then receives both the mask and the
            // expected 4194303 so it can name what was absent.
            PluginExceptionsKt.throwMissingFieldException(seen1, 4194303, UserInfoSerializer.INSTANCE.d());
            // Ends the branch with an explicit throw, so Java sees no path that continues with the
            // final fields unassigned.
            throw null;
        }
        this.banTime = banTime;
        this.bindBilibili = bindBilibili;
        this.bindEmail = bindEmail;
        this.bindQq = bindQq;
        this.displayName = displayName;
        this.iD = iD;
        this.joinTime = joinTime;
        this.lastLoginDevice = lastLoginDevice;
        this.lastLoginIP = lastLoginIP;
        this.lastLoginVersion = lastLoginVersion;
        this.lastOnlineTime = lastOnlineTime;
        this.pubFavourite = pubFavourite;
        this.registerIP = registerIP;
        this.userAvatar = userAvatar;
        this.userBadge = userBadge;
        this.userDescribe = userDescribe;
        this.userOfficial = userOfficial;
        this.userPermission = userPermission;
        this.userStatus = userStatus;
        this.userStatusReason = userStatusReason;
        this.username = username;
        this.verifyEmail = verifyEmail;
    }

    // Builds an instance directly from values, with no mask check. The parameters follow field
    // order.
    public UserInfo(int banTime, int bindBilibili, String bindEmail, long bindQq, String displayName, int iD, long joinTime, String lastLoginDevice, String lastLoginIP, int lastLoginVersion, long lastOnlineTime, int pubFavourite, String registerIP, String userAvatar, String userBadge, String userDescribe, String userOfficial, int userPermission, int userStatus, String userStatusReason, String username, int verifyEmail) {
        // Each of the 11 String parameters goes through i_2.e before any field is set. The int and
        // long parameters are stored without such a call.
        i_2.e(bindEmail, "bindEmail");
        i_2.e(displayName, "displayName");
        i_2.e(lastLoginDevice, "lastLoginDevice");
        i_2.e(lastLoginIP, "lastLoginIP");
        i_2.e(registerIP, "registerIP");
        i_2.e(userAvatar, "userAvatar");
        i_2.e(userBadge, "userBadge");
        i_2.e(userDescribe, "userDescribe");
        i_2.e(userOfficial, "userOfficial");
        i_2.e(userStatusReason, "userStatusReason");
        i_2.e(username, "username");
        this.banTime = banTime;
        this.bindBilibili = bindBilibili;
        this.bindEmail = bindEmail;
        this.bindQq = bindQq;
        this.displayName = displayName;
        this.iD = iD;
        this.joinTime = joinTime;
        this.lastLoginDevice = lastLoginDevice;
        this.lastLoginIP = lastLoginIP;
        this.lastLoginVersion = lastLoginVersion;
        this.lastOnlineTime = lastOnlineTime;
        this.pubFavourite = pubFavourite;
        this.registerIP = registerIP;
        this.userAvatar = userAvatar;
        this.userBadge = userBadge;
        this.userDescribe = userDescribe;
        this.userOfficial = userOfficial;
        this.userPermission = userPermission;
        this.userStatus = userStatus;
        this.userStatusReason = userStatusReason;
        this.username = username;
        this.verifyEmail = verifyEmail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInfo)) {
            return false;
        }
        UserInfo that = (UserInfo) other;
        if (this.banTime != that.banTime) {
            return false;
        }
        // Any field added here must also feed into hashCode, or equal objects could hash
        // differently.
        if (this.bindBilibili != that.bindBilibili || !i_2.a(this.bindEmail, that.bindEmail)) {
            return false;
        }
        if (this.bindQq != that.bindQq || !i_2.a(this.displayName, that.displayName)) {
            return false;
        }
        if (this.iD != that.iD) {
            return false;
        }
        if (this.joinTime != that.joinTime || !i_2.a(this.lastLoginDevice, that.lastLoginDevice) || !i_2.a(this.lastLoginIP, that.lastLoginIP)) {
            return false;
        }
        if (this.lastLoginVersion != that.lastLoginVersion) {
            return false;
        }
        if (this.lastOnlineTime != that.lastOnlineTime) {
            return false;
        }
        if (this.pubFavourite != that.pubFavourite || !i_2.a(this.registerIP, that.registerIP) || !i_2.a(this.userAvatar, that.userAvatar) || !i_2.a(this.userBadge, that.userBadge) || !i_2.a(this.userDescribe, that.userDescribe) || !i_2.a(this.userOfficial, that.userOfficial)) {
            return false;
        }
        if (this.userPermission != that.userPermission) {
            return false;
        }
        if (this.userStatus != that.userStatus || !i_2.a(this.userStatusReason, that.userStatusReason) || !i_2.a(this.username, that.username)) {
            return false;
        }
        return this.verifyEmail == that.verifyEmail;
    }

    @Override
    public final int hashCode() {
        int bindEmailHash = Hashing.combine((this.banTime * 31 + this.bindBilibili) * 31, 31, this.bindEmail);
        long bindQq = this.bindQq;
        // Each long is folded to an int by XOR of its high and low 32 bits. For bindQq =
        // 4294967301 (that is, 2^32+5), shifting right by 32 gives 1, the XOR gives 4294967300,
        // and the int cast keeps 4.
        int displayNameHash = (Hashing.combine((bindEmailHash + (int) (bindQq ^ bindQq >>> 32)) * 31, 31, this.displayName) + this.iD) * 31;
        long joinTime = this.joinTime;
        // joinTime is folded the same way as bindQq. Then lastLoginDevice and lastLoginIP are
        // combined in field order before lastLoginVersion is added.
        int lastLoginHash = (Hashing.combine(Hashing.combine((displayNameHash + (int) (joinTime ^ joinTime >>> 32)) * 31, 31, this.lastLoginDevice), 31, this.lastLoginIP) + this.lastLoginVersion) * 31;
        long lastOnlineTime = this.lastOnlineTime;
        // lastOnlineTime is folded, and the remaining fields from pubFavourite to verifyEmail
        // follow in declaration order. verifyEmail is added last without a further multiply by 31.
        return Hashing.combine(Hashing.combine(((Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(((lastLoginHash + (int) (lastOnlineTime ^ lastOnlineTime >>> 32)) * 31 + this.pubFavourite) * 31, 31, this.registerIP), 31, this.userAvatar),
                31, this.userBadge), 31, this.userDescribe), 31, this.userOfficial) + this.userPermission) * 31 + this.userStatus) * 31, 31, this.userStatusReason), 31, this.username) + this.verifyEmail;
    }

    @Override
    public final String toString() {
        // Reads each field into a local first, then appends the locals in declaration order. The
        // labels use the Java field names, such as "iD", not the capitalised descriptor names.
        int banTime = this.banTime;
        int bindBilibili = this.bindBilibili;
        String bindEmail = this.bindEmail;
        long bindQq = this.bindQq;
        String displayName = this.displayName;
        int iD = this.iD;
        long joinTime = this.joinTime;
        String lastLoginDevice = this.lastLoginDevice;
        String lastLoginIP = this.lastLoginIP;
        int lastLoginVersion = this.lastLoginVersion;
        long lastOnlineTime = this.lastOnlineTime;
        int pubFavourite = this.pubFavourite;
        String registerIP = this.registerIP;
        String userAvatar = this.userAvatar;
        String userBadge = this.userBadge;
        String userDescribe = this.userDescribe;
        String userOfficial = this.userOfficial;
        int userPermission = this.userPermission;
        int userStatus = this.userStatus;
        String userStatusReason = this.userStatusReason;
        String username = this.username;
        int verifyEmail = this.verifyEmail;
        StringBuilder sb = new StringBuilder();
        sb.append("UserInfo(");
        sb.append("banTime=");
        sb.append(banTime);
        sb.append(", ");
        sb.append("bindBilibili=");
        sb.append(bindBilibili);
        sb.append(", ");
        sb.append("bindEmail=");
        sb.append(bindEmail);
        sb.append(", ");
        sb.append("bindQq=");
        sb.append(bindQq);
        sb.append(", ");
        sb.append("displayName=");
        sb.append(displayName);
        sb.append(", ");
        sb.append("iD=");
        sb.append(iD);
        sb.append(", ");
        sb.append("joinTime=");
        sb.append(joinTime);
        sb.append(", ");
        sb.append("lastLoginDevice=");
        sb.append(lastLoginDevice);
        sb.append(", ");
        sb.append("lastLoginIP=");
        sb.append(lastLoginIP);
        sb.append(", ");
        sb.append("lastLoginVersion=");
        sb.append(lastLoginVersion);
        sb.append(", ");
        sb.append("lastOnlineTime=");
        sb.append(lastOnlineTime);
        sb.append(", ");
        sb.append("pubFavourite=");
        sb.append(pubFavourite);
        sb.append(", ");
        sb.append("registerIP=");
        sb.append(registerIP);
        sb.append(", ");
        sb.append("userAvatar=");
        sb.append(userAvatar);
        sb.append(", ");
        sb.append("userBadge=");
        sb.append(userBadge);
        sb.append(", ");
        sb.append("userDescribe=");
        sb.append(userDescribe);
        sb.append(", ");
        sb.append("userOfficial=");
        sb.append(userOfficial);
        sb.append(", ");
        sb.append("userPermission=");
        sb.append(userPermission);
        sb.append(", ");
        sb.append("userStatus=");
        sb.append(userStatus);
        sb.append(", ");
        sb.append("userStatusReason=");
        sb.append(userStatusReason);
        sb.append(", ");
        sb.append("username=");
        sb.append(username);
        sb.append(", ");
        sb.append("verifyEmail=");
        sb.append(verifyEmail);
        sb.append(")");
        return sb.toString();
    }
}
