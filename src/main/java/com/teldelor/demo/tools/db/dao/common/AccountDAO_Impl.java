package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.teldelor.demo.matching.model.BMObjectType;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.CategoryEntity;
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity;
import com.teldelor.demo.tools.db.entity.common.HallEntity;
import com.teldelor.demo.tools.db.entity.common.RelationAccountRolesEntity;
import com.teldelor.demo.tools.db.entity.common.SectorEntity;
import com.teldelor.demo.tools.db.entity.common.SponsorEntity;
import com.teldelor.demo.tools.db.entity.common.StandEntity;
import com.teldelor.demo.tools.db.entity.common.TagEntity;
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.helpers.Account;
import com.teldelor.demo.tools.db.entity.helpers.AccountHelper;
import com.teldelor.demo.tools.db.entity.helpers.AccountPagedModel;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.CountryHelper;
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel;
import com.teldelor.demo.tools.db.entity.helpers.ScanProductsModel;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;
import com.teldelor.demo.tools.db.entity.helpers.StandDetail;
import com.teldelor.demo.tools.db.entity.helpers.UserAccount;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.demo.tools.db.entity.update.AccountEmailUpdate;
import com.teldelor.demo.tools.db.entity.update.AccountSignatureUpdate;
import com.teldelor.demo.tools.db.entity.user.UserBMEntity;
import com.teldelor.demo.tools.scanstore.ScanError;
import com.teldelor.demo.tools.db.scan.ScanEntity;
import com.teldelor.demo.tools.db.scan.ScanProductRelation;
import java.time.ZonedDateTime;
import com.teldelor.libraries.utils.networking.CryptedString;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDAO_Impl extends AccountDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity;

  private final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity_1;

  private final EntityDeletionOrUpdateAdapter<AccountEntity> __deletionAdapterOfAccountEntity;

  private final EntityDeletionOrUpdateAdapter<AccountEntity> __updateAdapterOfAccountEntity;

  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<RelationAccountRolesEntity> __insertionAdapterOfRelationAccountRolesEntity;

  private final EntityInsertionAdapter<ExhibitorEntity> __insertionAdapterOfExhibitorEntity;

  private final EntityDeletionOrUpdateAdapter<AccountEmailUpdate> __updateAdapterOfAccountEmailUpdateAsAccountEntity;

  private final EntityDeletionOrUpdateAdapter<AccountSignatureUpdate> __updateAdapterOfAccountSignatureUpdateAsAccountEntity;


  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDoubleByExtCode;

  private final SharedSQLiteStatement __preparedStmtOfCleanSensitiveData;

  public AccountDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountEntity = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `visitor` (`id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr`,`meeting_enable`,`message_enable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AccountEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getGender() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGender());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastName());
        }
        if (entity.getCompany() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCompany());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCountry());
        }
        if (entity.getCountryId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCountryId());
        }
        if (entity.getCity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCity());
        }
        if (entity.getNationality() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNationality());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAddress());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPosition());
        }
        if (entity.getOrgName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getOrgName());
        }
        if (entity.getOrgId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getOrgId());
        }
        if (entity.getBarCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getBarCode());
        }
        if (entity.getExtBarcode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getExtBarcode());
        }
        if (entity.getExhibitor() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getExhibitor());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getExternalId());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getMessage());
        }
        final int _tmp_19 = entity.getGdpr() ? 1 : 0;
        statement.bindLong(19, _tmp_19);
        if (entity.getBadge() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getBadge());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getCategory());
        }
        final String _tmp_22 = __converters.fromCryptedEmail(entity.getEmail());
        if (_tmp_22 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_22);
        }
        final String _tmp_23 = __converters.fromCryptedPhone(entity.getPhone());
        if (_tmp_23 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_23);
        }
        final String _tmp_24 = __converters.fromCryptedWeb(entity.getWebsite());
        if (_tmp_24 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_24);
        }
        final int _tmp_25 = entity.isSpeaker() ? 1 : 0;
        statement.bindLong(25, _tmp_25);
        final int _tmp_26 = entity.isModerator() ? 1 : 0;
        statement.bindLong(26, _tmp_26);
        if (entity.getSignature() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getSignature());
        }
        final int _tmp_28 = entity.isBuyer() ? 1 : 0;
        statement.bindLong(28, _tmp_28);
        final String _tmp_29 = __converters.fromExhibitorRole(entity.getExhibitorRole());
        if (_tmp_29 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_29);
        }
        final Integer _tmp_30 = __converters.fromAccountStatus(entity.getStatus());
        if (_tmp_30 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_30);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getDescription());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getSlug());
        }
        final String _tmp_33 = __converters.fromSocialLinks(entity.getSocialLinks());
        if (_tmp_33 == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmp_33);
        }
        if (entity.getPostcode() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getPostcode());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getRegion());
        }
        if (entity.getBirthdate() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getBirthdate());
        }
        if (entity.getExternalQr() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getExternalQr());
        }
        final int _tmp_38 = entity.getMeetingEnable() ? 1 : 0;
        statement.bindLong(38, _tmp_38);
        final int _tmp_39 = entity.getMessageEnable() ? 1 : 0;
        statement.bindLong(39, _tmp_39);
      }
    };
    this.__insertionAdapterOfAccountEntity_1 = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `visitor` (`id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr`,`meeting_enable`,`message_enable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AccountEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getGender() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGender());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastName());
        }
        if (entity.getCompany() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCompany());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCountry());
        }
        if (entity.getCountryId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCountryId());
        }
        if (entity.getCity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCity());
        }
        if (entity.getNationality() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNationality());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAddress());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPosition());
        }
        if (entity.getOrgName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getOrgName());
        }
        if (entity.getOrgId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getOrgId());
        }
        if (entity.getBarCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getBarCode());
        }
        if (entity.getExtBarcode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getExtBarcode());
        }
        if (entity.getExhibitor() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getExhibitor());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getExternalId());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getMessage());
        }
        final int _tmp_19 = entity.getGdpr() ? 1 : 0;
        statement.bindLong(19, _tmp_19);
        if (entity.getBadge() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getBadge());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getCategory());
        }
        final String _tmp_22 = __converters.fromCryptedEmail(entity.getEmail());
        if (_tmp_22 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_22);
        }
        final String _tmp_23 = __converters.fromCryptedPhone(entity.getPhone());
        if (_tmp_23 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_23);
        }
        final String _tmp_24 = __converters.fromCryptedWeb(entity.getWebsite());
        if (_tmp_24 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_24);
        }
        final int _tmp_25 = entity.isSpeaker() ? 1 : 0;
        statement.bindLong(25, _tmp_25);
        final int _tmp_26 = entity.isModerator() ? 1 : 0;
        statement.bindLong(26, _tmp_26);
        if (entity.getSignature() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getSignature());
        }
        final int _tmp_28 = entity.isBuyer() ? 1 : 0;
        statement.bindLong(28, _tmp_28);
        final String _tmp_29 = __converters.fromExhibitorRole(entity.getExhibitorRole());
        if (_tmp_29 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_29);
        }
        final Integer _tmp_30 = __converters.fromAccountStatus(entity.getStatus());
        if (_tmp_30 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_30);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getDescription());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getSlug());
        }
        final String _tmp_33 = __converters.fromSocialLinks(entity.getSocialLinks());
        if (_tmp_33 == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmp_33);
        }
        if (entity.getPostcode() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getPostcode());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getRegion());
        }
        if (entity.getBirthdate() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getBirthdate());
        }
        if (entity.getExternalQr() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getExternalQr());
        }
        final int _tmp_38 = entity.getMeetingEnable() ? 1 : 0;
        statement.bindLong(38, _tmp_38);
        final int _tmp_39 = entity.getMessageEnable() ? 1 : 0;
        statement.bindLong(39, _tmp_39);
      }
    };
    this.__deletionAdapterOfAccountEntity = new EntityDeletionOrUpdateAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `visitor` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AccountEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAccountEntity = new EntityDeletionOrUpdateAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `visitor` SET `id` = ?,`gender` = ?,`firstName` = ?,`lastName` = ?,`company` = ?,`country` = ?,`country_id` = ?,`city` = ?,`nationality` = ?,`address` = ?,`position` = ?,`orgName` = ?,`orgId` = ?,`barCode` = ?,`extBarcode` = ?,`exhibitor` = ?,`externalCode` = ?,`message` = ?,`gdpr` = ?,`badge` = ?,`category` = ?,`email` = ?,`phone` = ?,`website` = ?,`speaker` = ?,`moderator` = ?,`signature` = ?,`is_buyer` = ?,`exhibitor_role` = ?,`status` = ?,`description` = ?,`slug` = ?,`social_links` = ?,`postcode` = ?,`region` = ?,`birthdate` = ?,`external_qr` = ?,`meeting_enable` = ?,`message_enable` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AccountEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getGender() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGender());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastName());
        }
        if (entity.getCompany() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCompany());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCountry());
        }
        if (entity.getCountryId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCountryId());
        }
        if (entity.getCity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCity());
        }
        if (entity.getNationality() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNationality());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAddress());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPosition());
        }
        if (entity.getOrgName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getOrgName());
        }
        if (entity.getOrgId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getOrgId());
        }
        if (entity.getBarCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getBarCode());
        }
        if (entity.getExtBarcode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getExtBarcode());
        }
        if (entity.getExhibitor() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getExhibitor());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getExternalId());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getMessage());
        }
        final int _tmp_19 = entity.getGdpr() ? 1 : 0;
        statement.bindLong(19, _tmp_19);
        if (entity.getBadge() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getBadge());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getCategory());
        }
        final String _tmp_22 = __converters.fromCryptedEmail(entity.getEmail());
        if (_tmp_22 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_22);
        }
        final String _tmp_23 = __converters.fromCryptedPhone(entity.getPhone());
        if (_tmp_23 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_23);
        }
        final String _tmp_24 = __converters.fromCryptedWeb(entity.getWebsite());
        if (_tmp_24 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_24);
        }
        final int _tmp_25 = entity.isSpeaker() ? 1 : 0;
        statement.bindLong(25, _tmp_25);
        final int _tmp_26 = entity.isModerator() ? 1 : 0;
        statement.bindLong(26, _tmp_26);
        if (entity.getSignature() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getSignature());
        }
        final int _tmp_28 = entity.isBuyer() ? 1 : 0;
        statement.bindLong(28, _tmp_28);
        final String _tmp_29 = __converters.fromExhibitorRole(entity.getExhibitorRole());
        if (_tmp_29 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_29);
        }
        final Integer _tmp_30 = __converters.fromAccountStatus(entity.getStatus());
        if (_tmp_30 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_30);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getDescription());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getSlug());
        }
        final String _tmp_33 = __converters.fromSocialLinks(entity.getSocialLinks());
        if (_tmp_33 == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmp_33);
        }
        if (entity.getPostcode() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getPostcode());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getRegion());
        }
        if (entity.getBirthdate() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getBirthdate());
        }
        if (entity.getExternalQr() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getExternalQr());
        }
        final int _tmp_38 = entity.getMeetingEnable() ? 1 : 0;
        statement.bindLong(38, _tmp_38);
        final int _tmp_39 = entity.getMessageEnable() ? 1 : 0;
        statement.bindLong(39, _tmp_39);
        statement.bindLong(40, entity.getId());
      }
    };
    this.__insertionAdapterOfRelationAccountRolesEntity = new EntityInsertionAdapter<RelationAccountRolesEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_account_role` (`account`,`role`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final RelationAccountRolesEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getRole());
      }
    };
    this.__updateAdapterOfAccountEmailUpdateAsAccountEntity = new EntityDeletionOrUpdateAdapter<AccountEmailUpdate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `visitor` SET `id` = ?,`email` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AccountEmailUpdate entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp_2 = __converters.fromCryptedEmail(entity.getEmail());
        if (_tmp_2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_2);
        }
        statement.bindLong(3, entity.getId());
      }
    };
    this.__updateAdapterOfAccountSignatureUpdateAsAccountEntity = new EntityDeletionOrUpdateAdapter<AccountSignatureUpdate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `visitor` SET `id` = ?,`signature` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AccountSignatureUpdate entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getSignature());
        statement.bindLong(3, entity.getId());
      }
    };
    this.__insertionAdapterOfExhibitorEntity = new EntityInsertionAdapter<ExhibitorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `exhibitor` (`id`,`account`,`company`,`country`,`country_id`,`city`,`description`,`website`,`stand`,`external`,`signature`,`category`,`video_type`,`video_embed`,`video_url`,`is_new`,`slug`,`header_mobile`,`header_tablet`,`about`,`email`,`address`,`postal`,`phone`,`fax`,`products`,`region`,`matchmaking_message`,`logo`,`is_parent_exhibitor`,`is_pavilion`,`parent_exhibitor`,`stand_title`,`hall_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ExhibitorEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getAccount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAccount());
        }
        if (entity.getCompany() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCompany());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCountry());
        }
        if (entity.getCountryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCountryId());
        }
        if (entity.getCity() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCity());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWebsite());
        }
        if (entity.getStand() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getStand());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getExternalId());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSignature());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getCategoryId());
        }
        final Integer _tmp_13 = __converters.fromVideoType(entity.getVideoType());
        if (_tmp_13 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_13);
        }
        if (entity.getVideoEmbed() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getVideoEmbed());
        }
        if (entity.getVideoLink() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getVideoLink());
        }
        final Integer _tmp_16 = entity.isNew() == null ? null : (entity.isNew() ? 1 : 0);
        if (_tmp_16 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_16);
        }
        if (entity.getSlug() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getSlug());
        }
        final Integer _tmp_18 = entity.getHeaderMobile() == null ? null : (entity.getHeaderMobile() ? 1 : 0);
        if (_tmp_18 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_18);
        }
        final Integer _tmp_19 = entity.getHeaderTablet() == null ? null : (entity.getHeaderTablet() ? 1 : 0);
        if (_tmp_19 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_19);
        }
        if (entity.getAbout() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAbout());
        }
        final String _tmp_21 = __converters.fromCryptedEmail(entity.getEmail());
        if (_tmp_21 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_21);
        }
        if (entity.getAddress() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getAddress());
        }
        if (entity.getPostCode() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getPostCode());
        }
        final String _tmp_24 = __converters.fromCryptedPhone(entity.getPhone());
        if (_tmp_24 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_24);
        }
        final String _tmp_25 = __converters.fromCryptedFax(entity.getFax());
        if (_tmp_25 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_25);
        }
        if (entity.getProducts() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getProducts());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getRegion());
        }
        if (entity.getMatchmakingMessage() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getMatchmakingMessage());
        }
        if (entity.getLogo() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getLogo());
        }
        final int _tmp_30 = entity.isParentExhibitor() ? 1 : 0;
        statement.bindLong(30, _tmp_30);
        final int _tmp_31 = entity.isPavilion() ? 1 : 0;
        statement.bindLong(31, _tmp_31);
        if (entity.getParentExhibitor() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getParentExhibitor());
        }
        if (entity.getStandTitle() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getStandTitle());
        }
        if (entity.getHallTitle() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getHallTitle());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM visitor WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDoubleByExtCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM visitor WHERE externalCode IS NOT NULL AND id NOT IN (SELECT MIN(id) FROM visitor WHERE externalCode IS NOT NULL GROUP BY externalCode)";
        return _query;
      }
    };
    this.__preparedStmtOfCleanSensitiveData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE visitor SET signature = null WHERE signature IS NOT null";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AccountEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends AccountEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final AccountEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAccountEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends AccountEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAccountEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AccountEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAccountEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends AccountEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAccountEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AccountEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAccountEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends AccountEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAccountEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final AccountEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAccountEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends AccountEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAccountEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final AccountEntity entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends AccountEntity> entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<Account> accountBy(final Long id, final String code) {
    final String _sql = "SELECT visitor.* FROM visitor WHERE visitor.id = ? OR visitor.externalCode = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    _argIndex = 2;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionAccount.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
            final Account _result;
            if (!_keys.isEmpty()) {
              _result = _collectionAccount.get(_keys.get(0));
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Account getAccountTypeFavorited(final long id) {
    final String _sql = "SELECT visitor.* FROM visitor WHERE visitor.id = ? AND visitor.exhibitor IS NULL AND visitor.id IN (SELECT id FROM user_connection) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
        final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionAccount.put(_tmpKey, null);
          _keys.add(_tmpKey);
        }
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
        final Account _result;
        if (!_keys.isEmpty()) {
          _result = _collectionAccount.get(_keys.get(0));
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<Account>> buyers() {
    final String _sql = "SELECT visitor.* FROM visitor WHERE visitor.id IN (SELECT id FROM user_connection) AND visitor.is_buyer = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<List<Account>>() {
      @Override
      public List<Account> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionAccount.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
            final List<Account> _result = new ArrayList<Account>(_keys.size());
            for (Long _key : _keys) {
              final Account _item = _collectionAccount.get(_key);
              if (_item != null) {
                _result.add(_item);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<AccountHelper>> favorites() {
    final String _sql = "SELECT visitor.* FROM visitor WHERE visitor.id IN (SELECT id FROM user_connection) ORDER BY visitor.lastName COLLATE NOCASE, visitor.firstName COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<List<AccountHelper>>() {
      @Override
      public List<AccountHelper> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionAccount.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
            final List<AccountHelper> _result = new ArrayList<AccountHelper>(_keys.size());
            for (Long _key : _keys) {
              final Account _item = _collectionAccount.get(_key);
              if (_item != null) {
                _result.add(__accountHelperOf(_item));
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Long>> favoritesId() {
    final String _sql = "SELECT visitor.id FROM visitor WHERE visitor.id IN (SELECT id FROM user_connection)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"visitor","user_connection"}, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Long checkAccount(final long account) {
    final String _sql = "SELECT visitor.id FROM visitor WHERE visitor.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, account);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long checkAccountId(final long id) {
    final String _sql = "SELECT visitor.id FROM visitor WHERE visitor.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CountryHelper> countries() {
    final String _sql = "SELECT DISTINCT country_id AS id, country AS name FROM visitor WHERE country_id IS NOT NULL AND country IS NOT NULL ORDER BY country COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<CountryHelper> _result = new ArrayList<CountryHelper>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CountryHelper _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new CountryHelper(_tmpId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<Account> getTeammemberByAccountFlow(final long id) {
    final String _sql = "SELECT visitor.* FROM visitor WHERE visitor.exhibitor = ? ORDER BY visitor.lastName COLLATE NOCASE, visitor.firstName COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionAccount.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
            final Account _result;
            if (!_keys.isEmpty()) {
              _result = _collectionAccount.get(_keys.get(0));
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Account>> getPersonsByQueryFlow(final SupportSQLiteQuery sql) {
    final SupportSQLiteQuery _internalQuery = sql;
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<List<Account>>() {
      @Override
      public List<Account> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionAccount.put(_tmpKey, null);
              _keys.add(_tmpKey);
              
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
            final List<Account> _result = new ArrayList<Account>(_keys.size());
            for (int _i = 0; _i < _keys.size(); _i++) {
              final Account _item = _collectionAccount.get(_keys.get(_i));
              if (_item != null) {
                _result.add(_item);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flow<List<Account>> getPersonsGuestByQuery(final SupportSQLiteQuery sql) {
    final SupportSQLiteQuery _internalQuery = sql;
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<List<Account>>() {
      @Override
      public List<Account> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionAccount.put(_tmpKey, null);
              _keys.add(_tmpKey);
              
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
            final List<Account> _result = new ArrayList<Account>(_keys.size());
            for (int _i = 0; _i < _keys.size(); _i++) {
              final Account _item = _collectionAccount.get(_keys.get(_i));
              if (_item != null) {
                _result.add(_item);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flow<List<Account>> getPersonsHostByQuery(final SupportSQLiteQuery sql) {
    final SupportSQLiteQuery _internalQuery = sql;
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<List<Account>>() {
      @Override
      public List<Account> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionAccount.put(_tmpKey, null);
              _keys.add(_tmpKey);
              
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
            final List<Account> _result = new ArrayList<Account>(_keys.size());
            for (int _i = 0; _i < _keys.size(); _i++) {
              final Account _item = _collectionAccount.get(_keys.get(_i));
              if (_item != null) {
                _result.add(_item);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<AccountPagedModel> getPersonsByQuery(final SupportSQLiteQuery sql) {
    final SupportSQLiteQuery _internalQuery = sql;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
        final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
        final int _cursorIndexOfHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hashCode");
        final List<String> _hashes = new ArrayList<String>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionAccount.put(_tmpKey, null);
          _keys.add(_tmpKey);
          _hashes.add(_cursor.isNull(_cursorIndexOfHashCode) ? null : _cursor.getString(_cursorIndexOfHashCode));
        }
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
        final List<AccountPagedModel> _result = new ArrayList<AccountPagedModel>(_keys.size());
        for (int _i = 0; _i < _keys.size(); _i++) {
          final Account _item = _collectionAccount.get(_keys.get(_i));
          if (_item != null) {
            _result.add(new AccountPagedModel(_item.getAccount(),_hashes.get(_i),_item.getExhibitor() != null ? _item.getExhibitor().getExhibitor() : null,_item.getCustomFields(),_item.getCategoriesOwn(),_item.getCategoriesInterest(),_item.getFavorite(),_item.getProgress(),_item.getRolesRelation()));
          }
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM visitor WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDoubleByExtCode() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDoubleByExtCode.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDoubleByExtCode.release(_stmt);
    }
  }

  @Override
  public Flow<List<Account>> accountsForGroupChat(final List<Long> excludeList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT visitor.* FROM visitor WHERE visitor.id NOT IN (");
    final int _inputSize = excludeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY visitor.lastName COLLATE NOCASE, visitor.firstName COLLATE NOCASE");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : excludeList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<List<Account>>() {
      @Override
      public List<Account> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionAccount.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
            final List<Account> _result = new ArrayList<Account>(_keys.size());
            for (Long _key : _keys) {
              final Account _item = _collectionAccount.get(_key);
              if (_item != null) {
                _result.add(_item);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ScanAccountDbModel>> allScanned(final long event, final long user) {
    final String _sql = "SELECT * FROM scan_store WHERE event=? AND user=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category",
        "relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor","scan_product","scan_store"}, new Callable<List<ScanAccountDbModel>>() {
      @Override
      public List<ScanAccountDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_id");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
            final int _cursorIndexOfStatusNew = CursorUtil.getColumnIndexOrThrow(_cursor, "statusNew");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfContacted = CursorUtil.getColumnIndexOrThrow(_cursor, "contacted");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfLead = CursorUtil.getColumnIndexOrThrow(_cursor, "lead");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendProgress");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<ScanProductRelation>> _collectionProduct = new LongSparseArray<ArrayList<ScanProductRelation>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfAccount);
              _collectionAccount.put(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<ScanProductRelation> _tmpRelation = _collectionProduct.get(_tmpKey_1);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ScanProductRelation>();
                _collectionProduct.put(_tmpKey_1, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_collectionAccount);
            __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(_collectionProduct);
            final List<ScanAccountDbModel> _result = new ArrayList<ScanAccountDbModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ScanAccountDbModel _item;
              final ScanEntity _tmpScanEntity;
              if (_cursor.isNull(_cursorIndexOfEvent) && _cursor.isNull(_cursorIndexOfPlace) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfScanId) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfHot) && _cursor.isNull(_cursorIndexOfStatusNew) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfContacted) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfLead) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfSendProgress) && _cursor.isNull(_cursorIndexOfId)) {
                _tmpScanEntity = null;
              } else {
                final long _tmpEvent;
                _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
                final long _tmpPlace;
                _tmpPlace = _cursor.getLong(_cursorIndexOfPlace);
                final long _tmpUser;
                _tmpUser = _cursor.getLong(_cursorIndexOfUser);
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                  _tmpToken = null;
                } else {
                  _tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                final Long _tmpScanId;
                if (_cursor.isNull(_cursorIndexOfScanId)) {
                  _tmpScanId = null;
                } else {
                  _tmpScanId = _cursor.getLong(_cursorIndexOfScanId);
                }
                final Long _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                  _tmpTime = null;
                } else {
                  _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                }
                final ZonedDateTime _tmpTime_1;
                _tmpTime_1 = __converters.fromTimestamp(_tmpTime);
                final long _tmpAccount;
                _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                  _tmpBarcode = null;
                } else {
                  _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                final int _tmpHot;
                _tmpHot = _cursor.getInt(_cursorIndexOfHot);
                final boolean _tmpStatusNew;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfStatusNew);
                _tmpStatusNew = _tmp != 0;
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmpNote = null;
                } else {
                  _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final boolean _tmpContacted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfContacted);
                _tmpContacted = _tmp_1 != 0;
                final int _tmpCategory;
                _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
                final boolean _tmpLead;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfLead);
                _tmpLead = _tmp_2 != 0;
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                  _tmpUuid = null;
                } else {
                  _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final ScanError _tmpSendProgress;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSendProgress);
                _tmpSendProgress = __converters.fromScanError(_tmp_3);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpScanEntity = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime_1,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
              }
              final Account _tmpAccount_1;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfAccount);
              _tmpAccount_1 = _collectionAccount.get(_tmpKey_2);
              ArrayList<ScanProductRelation> _tmpProductCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpProductCollection = _collectionProduct.get(_tmpKey_3);
              if (_tmpProductCollection == null) {
                _tmpProductCollection = new ArrayList<ScanProductRelation>();
              }
              _item = new ScanAccountDbModel(_tmpScanEntity,_tmpAccount_1,_tmpProductCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Account>> moderators() {
    final String _sql = "SELECT visitor.* FROM visitor WHERE visitor.moderator = 1 ORDER BY visitor.lastName COLLATE NOCASE, visitor.firstName COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<List<Account>>() {
      @Override
      public List<Account> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionAccount.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
            final List<Account> _result = new ArrayList<Account>(_keys.size());
            for (Long _key : _keys) {
              final Account _item = _collectionAccount.get(_key);
              if (_item != null) {
                _result.add(_item);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Account>> moderatorsForSession(final long id) {
    final String _sql = "SELECT visitor.* FROM visitor INNER JOIN relation_session_moderator ON relation_session_moderator.moderator = visitor.id WHERE relation_session_moderator.session = ? ORDER BY visitor.lastName COLLATE NOCASE, visitor.firstName COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor","relation_session_moderator"}, new Callable<List<Account>>() {
      @Override
      public List<Account> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionAccount.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
            final List<Account> _result = new ArrayList<Account>(_keys.size());
            for (Long _key : _keys) {
              final Account _item = _collectionAccount.get(_key);
              if (_item != null) {
                _result.add(_item);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Account accountBySlug(final String name) {
    final String _sql = "SELECT visitor.* FROM visitor WHERE visitor.slug = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
        final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionAccount.put(_tmpKey, null);
          _keys.add(_tmpKey);
        }
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
        final Account _result;
        if (!_keys.isEmpty()) {
          _result = _collectionAccount.get(_keys.get(0));
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AccountEntity.Title accountTitle(final String id) {
    final String _sql = "SELECT TRIM(IFNULL(visitor.firstName, '') || ' ' || IFNULL(visitor.lastName, '')) AS name, NULL AS image, visitor.id AS id FROM visitor WHERE visitor.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final AccountEntity.Title _result;
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new AccountEntity.Title(_tmpName,_tmpImage,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<Account>> getSpeakers() {
    final String _sql = "SELECT DISTINCT visitor.* FROM visitor INNER JOIN relation_speaker_session ON visitor.id = relation_speaker_session.speaker ORDER BY visitor.lastName COLLATE NOCASE, visitor.firstName COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor","relation_speaker_session"}, new Callable<List<Account>>() {
      @Override
      public List<Account> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionAccount.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
            final List<Account> _result = new ArrayList<Account>(_keys.size());
            for (Long _key : _keys) {
              final Account _item = _collectionAccount.get(_key);
              if (_item != null) {
                _result.add(_item);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getSpeakersCount() {
    final String _sql = "SELECT COUNT(DISTINCT visitor.id) FROM visitor INNER JOIN relation_speaker_session ON visitor.id = relation_speaker_session.speaker";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int checkPoint(final SimpleSQLiteQuery simpleSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, simpleSQLiteQuery, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<AccountHelper> getAccountsFromList(final List<Long> list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT visitor.* FROM visitor WHERE visitor.id IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
        final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionAccount.put(_tmpKey, null);
          _keys.add(_tmpKey);
        }
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
        final List<AccountHelper> _result = new ArrayList<AccountHelper>(_keys.size());
        for (Long _key : _keys) {
          final Account _item = _collectionAccount.get(_key);
          if (_item != null) {
            _result.add(__accountHelperOf(_item));
          }
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<AccountHelper>> getAccountsFlowFromList(final List<Long> list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT visitor.* FROM visitor WHERE visitor.id IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<List<AccountHelper>>() {
      @Override
      public List<AccountHelper> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionAccount.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
            final List<AccountHelper> _result = new ArrayList<AccountHelper>(_keys.size());
            for (Long _key : _keys) {
              final Account _item = _collectionAccount.get(_key);
              if (_item != null) {
                _result.add(__accountHelperOf(_item));
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<AccountEntity>> getAll() {
    final String _sql = "SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr`,`meeting_enable`,`message_enable` FROM visitor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"visitor"}, new Callable<List<AccountEntity>>() {
      @Override
      public List<AccountEntity> call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfGender = 1;
            final int _cursorIndexOfFirstName = 2;
            final int _cursorIndexOfLastName = 3;
            final int _cursorIndexOfCompany = 4;
            final int _cursorIndexOfCountry = 5;
            final int _cursorIndexOfCountryId = 6;
            final int _cursorIndexOfCity = 7;
            final int _cursorIndexOfNationality = 8;
            final int _cursorIndexOfAddress = 9;
            final int _cursorIndexOfPosition = 10;
            final int _cursorIndexOfOrgName = 11;
            final int _cursorIndexOfOrgId = 12;
            final int _cursorIndexOfBarCode = 13;
            final int _cursorIndexOfExtBarcode = 14;
            final int _cursorIndexOfExhibitor = 15;
            final int _cursorIndexOfExternalCode = 16;
            final int _cursorIndexOfMessage = 17;
            final int _cursorIndexOfGdpr = 18;
            final int _cursorIndexOfBadge = 19;
            final int _cursorIndexOfCategory = 20;
            final int _cursorIndexOfEmail = 21;
            final int _cursorIndexOfPhone = 22;
            final int _cursorIndexOfWebsite = 23;
            final int _cursorIndexOfSpeaker = 24;
            final int _cursorIndexOfModerator = 25;
            final int _cursorIndexOfSignature = 26;
            final int _cursorIndexOfIsBuyer = 27;
            final int _cursorIndexOfExhibitorRole = 28;
            final int _cursorIndexOfStatus = 29;
            final int _cursorIndexOfDescription = 30;
            final int _cursorIndexOfSlug = 31;
            final int _cursorIndexOfSocialLinks = 32;
            final int _cursorIndexOfPostcode = 33;
            final int _cursorIndexOfRegion = 34;
            final int _cursorIndexOfBirthdate = 35;
            final int _cursorIndexOfExternalQr = 36;
            final int _cursorIndexOfMeetingEnable = 37;
            final int _cursorIndexOfMessageEnable = 38;
            final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AccountEntity _tmpItem;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpGender;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final Long _tmpCountryId;
              if (_cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpCountryId = null;
              } else {
                _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpNationality;
              if (_cursor.isNull(_cursorIndexOfNationality)) {
                _tmpNationality = null;
              } else {
                _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
              }
              final String _tmpOrgName;
              if (_cursor.isNull(_cursorIndexOfOrgName)) {
                _tmpOrgName = null;
              } else {
                _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
              }
              final String _tmpOrgId;
              if (_cursor.isNull(_cursorIndexOfOrgId)) {
                _tmpOrgId = null;
              } else {
                _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
              }
              final Long _tmpBarCode;
              if (_cursor.isNull(_cursorIndexOfBarCode)) {
                _tmpBarCode = null;
              } else {
                _tmpBarCode = _cursor.getLong(_cursorIndexOfBarCode);
              }
              final String _tmpExtBarcode;
              if (_cursor.isNull(_cursorIndexOfExtBarcode)) {
                _tmpExtBarcode = null;
              } else {
                _tmpExtBarcode = _cursor.getString(_cursorIndexOfExtBarcode);
              }
              final Long _tmpExhibitor;
              if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitor = null;
              } else {
                _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
              }
              final String _tmpExternalCode;
              if (_cursor.isNull(_cursorIndexOfExternalCode)) {
                _tmpExternalCode = null;
              } else {
                _tmpExternalCode = _cursor.getString(_cursorIndexOfExternalCode);
              }
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final boolean _tmpGdpr;
              _tmpGdpr = _cursor.getInt(_cursorIndexOfGdpr) != 0;
              final Long _tmpBadge;
              if (_cursor.isNull(_cursorIndexOfBadge)) {
                _tmpBadge = null;
              } else {
                _tmpBadge = _cursor.getLong(_cursorIndexOfBadge);
              }
              final Long _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final CryptedString.Email _tmpCryptedEmail;
              _tmpCryptedEmail = __converters.toCryptedEmail(_tmpEmail);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final CryptedString.Phone _tmpCryptedPhone;
              _tmpCryptedPhone = __converters.toCryptedPhone(_tmpPhone);
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              final CryptedString.Web _tmpCryptedWeb;
              _tmpCryptedWeb = __converters.toCryptedWeb(_tmpWebsite);
              final boolean _tmpSpeaker;
              _tmpSpeaker = _cursor.getInt(_cursorIndexOfSpeaker) != 0;
              final boolean _tmpModerator;
              _tmpModerator = _cursor.getInt(_cursorIndexOfModerator) != 0;
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final boolean _tmpIsBuyer;
              _tmpIsBuyer = _cursor.getInt(_cursorIndexOfIsBuyer) != 0;
              final String _tmpExhibitorRole;
              if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
                _tmpExhibitorRole = null;
              } else {
                _tmpExhibitorRole = _cursor.getString(_cursorIndexOfExhibitorRole);
              }
              final ExhibitorRole _tmpExhibitorRole_1;
              _tmpExhibitorRole_1 = __converters.toExhibitorRole(_tmpExhibitorRole);
              final Integer _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
              final AccountStatus _tmpStatus_1;
              _tmpStatus_1 = __converters.toAccountStatus(_tmpStatus);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final String _tmpSocialLinks;
              if (_cursor.isNull(_cursorIndexOfSocialLinks)) {
                _tmpSocialLinks = null;
              } else {
                _tmpSocialLinks = _cursor.getString(_cursorIndexOfSocialLinks);
              }
              final SocialLinks _tmpSocialLinks_1;
              _tmpSocialLinks_1 = __converters.toSocialLinks(_tmpSocialLinks);
              final String _tmpPostcode;
              if (_cursor.isNull(_cursorIndexOfPostcode)) {
                _tmpPostcode = null;
              } else {
                _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
              }
              final String _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              }
              final String _tmpBirthdate;
              if (_cursor.isNull(_cursorIndexOfBirthdate)) {
                _tmpBirthdate = null;
              } else {
                _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
              }
              final String _tmpExternalQr;
              if (_cursor.isNull(_cursorIndexOfExternalQr)) {
                _tmpExternalQr = null;
              } else {
                _tmpExternalQr = _cursor.getString(_cursorIndexOfExternalQr);
              }
              final boolean _tmpMeetingEnable;
              _tmpMeetingEnable = _cursor.getInt(_cursorIndexOfMeetingEnable) != 0;
              final boolean _tmpMessageEnable;
              _tmpMessageEnable = _cursor.getInt(_cursorIndexOfMessageEnable) != 0;
              _tmpItem = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpCryptedEmail,_tmpCryptedPhone,_tmpCryptedWeb,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole_1,_tmpStatus_1,_tmpDescription,_tmpSlug,_tmpSocialLinks_1,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr,_tmpMeetingEnable,_tmpMessageEnable);
              _result.add(_tmpItem);
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<AccountEntity>> getAccounts(final List<Long> list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr`,`meeting_enable`,`message_enable` FROM visitor WHERE visitor.exhibitor IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Long _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"visitor"}, new Callable<List<AccountEntity>>() {
      @Override
      public List<AccountEntity> call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfGender = 1;
            final int _cursorIndexOfFirstName = 2;
            final int _cursorIndexOfLastName = 3;
            final int _cursorIndexOfCompany = 4;
            final int _cursorIndexOfCountry = 5;
            final int _cursorIndexOfCountryId = 6;
            final int _cursorIndexOfCity = 7;
            final int _cursorIndexOfNationality = 8;
            final int _cursorIndexOfAddress = 9;
            final int _cursorIndexOfPosition = 10;
            final int _cursorIndexOfOrgName = 11;
            final int _cursorIndexOfOrgId = 12;
            final int _cursorIndexOfBarCode = 13;
            final int _cursorIndexOfExtBarcode = 14;
            final int _cursorIndexOfExhibitor = 15;
            final int _cursorIndexOfExternalCode = 16;
            final int _cursorIndexOfMessage = 17;
            final int _cursorIndexOfGdpr = 18;
            final int _cursorIndexOfBadge = 19;
            final int _cursorIndexOfCategory = 20;
            final int _cursorIndexOfEmail = 21;
            final int _cursorIndexOfPhone = 22;
            final int _cursorIndexOfWebsite = 23;
            final int _cursorIndexOfSpeaker = 24;
            final int _cursorIndexOfModerator = 25;
            final int _cursorIndexOfSignature = 26;
            final int _cursorIndexOfIsBuyer = 27;
            final int _cursorIndexOfExhibitorRole = 28;
            final int _cursorIndexOfStatus = 29;
            final int _cursorIndexOfDescription = 30;
            final int _cursorIndexOfSlug = 31;
            final int _cursorIndexOfSocialLinks = 32;
            final int _cursorIndexOfPostcode = 33;
            final int _cursorIndexOfRegion = 34;
            final int _cursorIndexOfBirthdate = 35;
            final int _cursorIndexOfExternalQr = 36;
            final int _cursorIndexOfMeetingEnable = 37;
            final int _cursorIndexOfMessageEnable = 38;
            final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AccountEntity _tmpItem;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpGender;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final Long _tmpCountryId;
              if (_cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpCountryId = null;
              } else {
                _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpNationality;
              if (_cursor.isNull(_cursorIndexOfNationality)) {
                _tmpNationality = null;
              } else {
                _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
              }
              final String _tmpOrgName;
              if (_cursor.isNull(_cursorIndexOfOrgName)) {
                _tmpOrgName = null;
              } else {
                _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
              }
              final String _tmpOrgId;
              if (_cursor.isNull(_cursorIndexOfOrgId)) {
                _tmpOrgId = null;
              } else {
                _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
              }
              final Long _tmpBarCode;
              if (_cursor.isNull(_cursorIndexOfBarCode)) {
                _tmpBarCode = null;
              } else {
                _tmpBarCode = _cursor.getLong(_cursorIndexOfBarCode);
              }
              final String _tmpExtBarcode;
              if (_cursor.isNull(_cursorIndexOfExtBarcode)) {
                _tmpExtBarcode = null;
              } else {
                _tmpExtBarcode = _cursor.getString(_cursorIndexOfExtBarcode);
              }
              final Long _tmpExhibitor;
              if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitor = null;
              } else {
                _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
              }
              final String _tmpExternalCode;
              if (_cursor.isNull(_cursorIndexOfExternalCode)) {
                _tmpExternalCode = null;
              } else {
                _tmpExternalCode = _cursor.getString(_cursorIndexOfExternalCode);
              }
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final boolean _tmpGdpr;
              _tmpGdpr = _cursor.getInt(_cursorIndexOfGdpr) != 0;
              final Long _tmpBadge;
              if (_cursor.isNull(_cursorIndexOfBadge)) {
                _tmpBadge = null;
              } else {
                _tmpBadge = _cursor.getLong(_cursorIndexOfBadge);
              }
              final Long _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final CryptedString.Email _tmpCryptedEmail;
              _tmpCryptedEmail = __converters.toCryptedEmail(_tmpEmail);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final CryptedString.Phone _tmpCryptedPhone;
              _tmpCryptedPhone = __converters.toCryptedPhone(_tmpPhone);
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              final CryptedString.Web _tmpCryptedWeb;
              _tmpCryptedWeb = __converters.toCryptedWeb(_tmpWebsite);
              final boolean _tmpSpeaker;
              _tmpSpeaker = _cursor.getInt(_cursorIndexOfSpeaker) != 0;
              final boolean _tmpModerator;
              _tmpModerator = _cursor.getInt(_cursorIndexOfModerator) != 0;
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final boolean _tmpIsBuyer;
              _tmpIsBuyer = _cursor.getInt(_cursorIndexOfIsBuyer) != 0;
              final String _tmpExhibitorRole;
              if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
                _tmpExhibitorRole = null;
              } else {
                _tmpExhibitorRole = _cursor.getString(_cursorIndexOfExhibitorRole);
              }
              final ExhibitorRole _tmpExhibitorRole_1;
              _tmpExhibitorRole_1 = __converters.toExhibitorRole(_tmpExhibitorRole);
              final Integer _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
              final AccountStatus _tmpStatus_1;
              _tmpStatus_1 = __converters.toAccountStatus(_tmpStatus);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final String _tmpSocialLinks;
              if (_cursor.isNull(_cursorIndexOfSocialLinks)) {
                _tmpSocialLinks = null;
              } else {
                _tmpSocialLinks = _cursor.getString(_cursorIndexOfSocialLinks);
              }
              final SocialLinks _tmpSocialLinks_1;
              _tmpSocialLinks_1 = __converters.toSocialLinks(_tmpSocialLinks);
              final String _tmpPostcode;
              if (_cursor.isNull(_cursorIndexOfPostcode)) {
                _tmpPostcode = null;
              } else {
                _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
              }
              final String _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              }
              final String _tmpBirthdate;
              if (_cursor.isNull(_cursorIndexOfBirthdate)) {
                _tmpBirthdate = null;
              } else {
                _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
              }
              final String _tmpExternalQr;
              if (_cursor.isNull(_cursorIndexOfExternalQr)) {
                _tmpExternalQr = null;
              } else {
                _tmpExternalQr = _cursor.getString(_cursorIndexOfExternalQr);
              }
              final boolean _tmpMeetingEnable;
              _tmpMeetingEnable = _cursor.getInt(_cursorIndexOfMeetingEnable) != 0;
              final boolean _tmpMessageEnable;
              _tmpMessageEnable = _cursor.getInt(_cursorIndexOfMessageEnable) != 0;
              _tmpItem = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpCryptedEmail,_tmpCryptedPhone,_tmpCryptedWeb,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole_1,_tmpStatus_1,_tmpDescription,_tmpSlug,_tmpSocialLinks_1,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr,_tmpMeetingEnable,_tmpMessageEnable);
              _result.add(_tmpItem);
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public AccountHelper getAccountHelperByExhibitorId(final long id) {
    final String _sql = "SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id WHERE exhibitor.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
        final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionAccount.put(_tmpKey, null);
          _keys.add(_tmpKey);
        }
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
        final AccountHelper _result;
        if (!_keys.isEmpty()) {
          _result = __accountHelperOf(_collectionAccount.get(_keys.get(0)));
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<Account>> getPersonsFromListFlow(final List<Long> list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT visitor.* FROM visitor WHERE visitor.id IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<List<Account>>() {
      @Override
      public List<Account> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionAccount.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
            final List<Account> _result = new ArrayList<Account>(_keys.size());
            for (Long _key : _keys) {
              final Account _item = _collectionAccount.get(_key);
              if (_item != null) {
                _result.add(_item);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Account> getAllTeammembersByExhibitor(final long exhibitor) {
    final String _sql = "SELECT visitor.* FROM visitor WHERE visitor.exhibitor = ? ORDER BY visitor.lastName COLLATE NOCASE, visitor.firstName COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exhibitor);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
        final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionAccount.put(_tmpKey, null);
          _keys.add(_tmpKey);
        }
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
        final List<Account> _result = new ArrayList<Account>(_keys.size());
        for (Long _key : _keys) {
          final Account _item = _collectionAccount.get(_key);
          if (_item != null) {
            _result.add(_item);
          }
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<Account>> getAllTeammembersByExhibitorFlow(final long exhibitor) {
    final String _sql = "SELECT visitor.* FROM visitor WHERE visitor.exhibitor = ? ORDER BY visitor.lastName COLLATE NOCASE, visitor.firstName COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exhibitor);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<List<Account>>() {
      @Override
      public List<Account> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionAccount.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
            final List<Account> _result = new ArrayList<Account>(_keys.size());
            for (Long _key : _keys) {
              final Account _item = _collectionAccount.get(_key);
              if (_item != null) {
                _result.add(_item);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Account getAccountById(final long id) {
    final String _sql = "SELECT visitor.* FROM visitor WHERE visitor.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
        final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionAccount.put(_tmpKey, null);
          _keys.add(_tmpKey);
        }
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
        final Account _result;
        if (!_keys.isEmpty()) {
          _result = _collectionAccount.get(_keys.get(0));
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Account getAccount(final long account) {
    final String _sql = "SELECT visitor.* FROM visitor WHERE visitor.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, account);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
        final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionAccount.put(_tmpKey, null);
          _keys.add(_tmpKey);
        }
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
        final Account _result;
        if (!_keys.isEmpty()) {
          _result = _collectionAccount.get(_keys.get(0));
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AccountHelper getAccountHelper(final long id) {
    final String _sql = "SELECT visitor.* FROM visitor WHERE visitor.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
        final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionAccount.put(_tmpKey, null);
          _keys.add(_tmpKey);
        }
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
        final AccountHelper _result;
        if (!_keys.isEmpty()) {
          _result = __accountHelperOf(_collectionAccount.get(_keys.get(0)));
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AccountEntity getAccountEntity(final long id) {
    final String _sql = "SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr`,`meeting_enable`,`message_enable` FROM visitor WHERE visitor.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfGender = 1;
        final int _cursorIndexOfFirstName = 2;
        final int _cursorIndexOfLastName = 3;
        final int _cursorIndexOfCompany = 4;
        final int _cursorIndexOfCountry = 5;
        final int _cursorIndexOfCountryId = 6;
        final int _cursorIndexOfCity = 7;
        final int _cursorIndexOfNationality = 8;
        final int _cursorIndexOfAddress = 9;
        final int _cursorIndexOfPosition = 10;
        final int _cursorIndexOfOrgName = 11;
        final int _cursorIndexOfOrgId = 12;
        final int _cursorIndexOfBarCode = 13;
        final int _cursorIndexOfExtBarcode = 14;
        final int _cursorIndexOfExhibitor = 15;
        final int _cursorIndexOfExternalCode = 16;
        final int _cursorIndexOfMessage = 17;
        final int _cursorIndexOfGdpr = 18;
        final int _cursorIndexOfBadge = 19;
        final int _cursorIndexOfCategory = 20;
        final int _cursorIndexOfEmail = 21;
        final int _cursorIndexOfPhone = 22;
        final int _cursorIndexOfWebsite = 23;
        final int _cursorIndexOfSpeaker = 24;
        final int _cursorIndexOfModerator = 25;
        final int _cursorIndexOfSignature = 26;
        final int _cursorIndexOfIsBuyer = 27;
        final int _cursorIndexOfExhibitorRole = 28;
        final int _cursorIndexOfStatus = 29;
        final int _cursorIndexOfDescription = 30;
        final int _cursorIndexOfSlug = 31;
        final int _cursorIndexOfSocialLinks = 32;
        final int _cursorIndexOfPostcode = 33;
        final int _cursorIndexOfRegion = 34;
        final int _cursorIndexOfBirthdate = 35;
        final int _cursorIndexOfExternalQr = 36;
        final int _cursorIndexOfMeetingEnable = 37;
        final int _cursorIndexOfMessageEnable = 38;
        final AccountEntity _result;
        if (_cursor.moveToFirst()) {
          final AccountEntity _tmpItem;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpGender;
          if (_cursor.isNull(_cursorIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpCompany;
          if (_cursor.isNull(_cursorIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
          }
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final Long _tmpCountryId;
          if (_cursor.isNull(_cursorIndexOfCountryId)) {
            _tmpCountryId = null;
          } else {
            _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpNationality;
          if (_cursor.isNull(_cursorIndexOfNationality)) {
            _tmpNationality = null;
          } else {
            _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
          }
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
          }
          final String _tmpOrgName;
          if (_cursor.isNull(_cursorIndexOfOrgName)) {
            _tmpOrgName = null;
          } else {
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
          }
          final String _tmpOrgId;
          if (_cursor.isNull(_cursorIndexOfOrgId)) {
            _tmpOrgId = null;
          } else {
            _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
          }
          final Long _tmpBarCode;
          if (_cursor.isNull(_cursorIndexOfBarCode)) {
            _tmpBarCode = null;
          } else {
            _tmpBarCode = _cursor.getLong(_cursorIndexOfBarCode);
          }
          final String _tmpExtBarcode;
          if (_cursor.isNull(_cursorIndexOfExtBarcode)) {
            _tmpExtBarcode = null;
          } else {
            _tmpExtBarcode = _cursor.getString(_cursorIndexOfExtBarcode);
          }
          final Long _tmpExhibitor;
          if (_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpExhibitor = null;
          } else {
            _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
          }
          final String _tmpExternalCode;
          if (_cursor.isNull(_cursorIndexOfExternalCode)) {
            _tmpExternalCode = null;
          } else {
            _tmpExternalCode = _cursor.getString(_cursorIndexOfExternalCode);
          }
          final String _tmpMessage;
          if (_cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          }
          final boolean _tmpGdpr;
          _tmpGdpr = _cursor.getInt(_cursorIndexOfGdpr) != 0;
          final Long _tmpBadge;
          if (_cursor.isNull(_cursorIndexOfBadge)) {
            _tmpBadge = null;
          } else {
            _tmpBadge = _cursor.getLong(_cursorIndexOfBadge);
          }
          final Long _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final CryptedString.Email _tmpCryptedEmail;
          _tmpCryptedEmail = __converters.toCryptedEmail(_tmpEmail);
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final CryptedString.Phone _tmpCryptedPhone;
          _tmpCryptedPhone = __converters.toCryptedPhone(_tmpPhone);
          final String _tmpWebsite;
          if (_cursor.isNull(_cursorIndexOfWebsite)) {
            _tmpWebsite = null;
          } else {
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
          }
          final CryptedString.Web _tmpCryptedWeb;
          _tmpCryptedWeb = __converters.toCryptedWeb(_tmpWebsite);
          final boolean _tmpSpeaker;
          _tmpSpeaker = _cursor.getInt(_cursorIndexOfSpeaker) != 0;
          final boolean _tmpModerator;
          _tmpModerator = _cursor.getInt(_cursorIndexOfModerator) != 0;
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          final boolean _tmpIsBuyer;
          _tmpIsBuyer = _cursor.getInt(_cursorIndexOfIsBuyer) != 0;
          final String _tmpExhibitorRole;
          if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
            _tmpExhibitorRole = null;
          } else {
            _tmpExhibitorRole = _cursor.getString(_cursorIndexOfExhibitorRole);
          }
          final ExhibitorRole _tmpExhibitorRole_1;
          _tmpExhibitorRole_1 = __converters.toExhibitorRole(_tmpExhibitorRole);
          final Integer _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          }
          final AccountStatus _tmpStatus_1;
          _tmpStatus_1 = __converters.toAccountStatus(_tmpStatus);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpSlug;
          if (_cursor.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          }
          final String _tmpSocialLinks;
          if (_cursor.isNull(_cursorIndexOfSocialLinks)) {
            _tmpSocialLinks = null;
          } else {
            _tmpSocialLinks = _cursor.getString(_cursorIndexOfSocialLinks);
          }
          final SocialLinks _tmpSocialLinks_1;
          _tmpSocialLinks_1 = __converters.toSocialLinks(_tmpSocialLinks);
          final String _tmpPostcode;
          if (_cursor.isNull(_cursorIndexOfPostcode)) {
            _tmpPostcode = null;
          } else {
            _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
          }
          final String _tmpRegion;
          if (_cursor.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null;
          } else {
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
          }
          final String _tmpBirthdate;
          if (_cursor.isNull(_cursorIndexOfBirthdate)) {
            _tmpBirthdate = null;
          } else {
            _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
          }
          final String _tmpExternalQr;
          if (_cursor.isNull(_cursorIndexOfExternalQr)) {
            _tmpExternalQr = null;
          } else {
            _tmpExternalQr = _cursor.getString(_cursorIndexOfExternalQr);
          }
          final boolean _tmpMeetingEnable;
          _tmpMeetingEnable = _cursor.getInt(_cursorIndexOfMeetingEnable) != 0;
          final boolean _tmpMessageEnable;
          _tmpMessageEnable = _cursor.getInt(_cursorIndexOfMessageEnable) != 0;
          _tmpItem = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpCryptedEmail,_tmpCryptedPhone,_tmpCryptedWeb,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole_1,_tmpStatus_1,_tmpDescription,_tmpSlug,_tmpSocialLinks_1,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr,_tmpMeetingEnable,_tmpMessageEnable);
          _result = _tmpItem;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
  }

  @Override
  public Account getExhibitorAccountById(final long id) {
    final String _sql = "SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id WHERE exhibitor.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
        final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionAccount.put(_tmpKey, null);
          _keys.add(_tmpKey);
        }
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
        final Account _result;
        if (!_keys.isEmpty()) {
          _result = _collectionAccount.get(_keys.get(0));
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<Account> getPerson(final long id) {
    final String _sql = "SELECT visitor.* FROM visitor WHERE visitor.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionAccount.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
            final Account _result;
            if (!_keys.isEmpty()) {
              _result = _collectionAccount.get(_keys.get(0));
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UserAccount getUserAccount(final long id) {
    final String _sql = "SELECT visitor.* FROM visitor WHERE visitor.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
        final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionAccount.put(_tmpKey, null);
          _keys.add(_tmpKey);
        }
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
        final UserAccount _result;
        if (!_keys.isEmpty()) {
          _result = __userAccountOf(_collectionAccount.get(_keys.get(0)));
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<UserAccount> getUserAccountFlow(final long id) {
    final String _sql = "SELECT visitor.* FROM visitor WHERE visitor.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<UserAccount>() {
      @Override
      public UserAccount call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionAccount.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
            final UserAccount _result;
            if (!_keys.isEmpty()) {
              _result = __userAccountOf(_collectionAccount.get(_keys.get(0)));
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateEmail(final AccountEmailUpdate item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAccountEmailUpdateAsAccountEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSignature(final AccountSignatureUpdate item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAccountSignatureUpdateAsAccountEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<Account>> connectionPersons() {
    final String _sql = "SELECT visitor.* FROM visitor WHERE visitor.id IN (SELECT id FROM user_connection) AND visitor.moderator = 0 ORDER BY visitor.lastName COLLATE NOCASE, visitor.firstName COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<List<Account>>() {
      @Override
      public List<Account> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionAccount.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
            final List<Account> _result = new ArrayList<Account>(_keys.size());
            for (Long _key : _keys) {
              final Account _item = _collectionAccount.get(_key);
              if (_item != null) {
                _result.add(_item);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void cleanSensitiveData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanSensitiveData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfCleanSensitiveData.release(_stmt);
    }
  }

  @Override
  public void insertRoles(final List<RelationAccountRolesEntity> roles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationAccountRolesEntity.insert(roles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ExhibitorEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExhibitorEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long accountIdByBarcode(final String code) {
    final String _sql = "SELECT visitor.id AS id FROM visitor WHERE visitor.externalCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAccount(final Account account) {
    __db.beginTransaction();
    try {
      super.insertAccount(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Account accountByBarcode(final String code) {
    final String _sql = "SELECT visitor.* FROM visitor WHERE visitor.externalCode = ? AND visitor.exhibitor IS NULL LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
        final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionAccount.put(_tmpKey, null);
          _keys.add(_tmpKey);
        }
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
        final Account _result;
        if (!_keys.isEmpty()) {
          _result = _collectionAccount.get(_keys.get(0));
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  private AccountHelper __accountHelperOf(final Account _account) {
    if (_account == null) {
      return null;
    }
    final ExhibitorEntity _tmpExhibitor = _account.getExhibitor() != null ? _account.getExhibitor().getExhibitor() : null;
    return new AccountHelper(_account.getAccount(),_tmpExhibitor,_account.getCategoriesOwn(),_account.getCategoriesInterest(),_account.getVisitorCategory(),_account.getCustomFields(),_account.getStands(),_account.getCategories(),_account.getRolesRelation(),_account.getFavorite(),_account.getProgress());
  }

  private UserAccount __userAccountOf(final Account _account) {
    if (_account == null) {
      return null;
    }
    return new UserAccount(_account.getAccount(),_account.getExhibitor(),_account.getCustomFields(),_account.getCategoriesOwn(),_account.getCategoriesInterest(),_account.getStands(),_account.getCategories(),_account.getVisitorCategory(),_account.getRolesRelation());
  }

  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(
      final LongSparseArray<Account> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<Account> _tmpInnerMap = new LongSparseArray<Account>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Account>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr`,`meeting_enable`,`message_enable` FROM `visitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGender = 1;
      final int _cursorIndexOfFirstName = 2;
      final int _cursorIndexOfLastName = 3;
      final int _cursorIndexOfCompany = 4;
      final int _cursorIndexOfCountry = 5;
      final int _cursorIndexOfCountryId = 6;
      final int _cursorIndexOfCity = 7;
      final int _cursorIndexOfNationality = 8;
      final int _cursorIndexOfAddress = 9;
      final int _cursorIndexOfPosition = 10;
      final int _cursorIndexOfOrgName = 11;
      final int _cursorIndexOfOrgId = 12;
      final int _cursorIndexOfBarCode = 13;
      final int _cursorIndexOfExtBarcode = 14;
      final int _cursorIndexOfExhibitor = 15;
      final int _cursorIndexOfExternalCode = 16;
      final int _cursorIndexOfMessage = 17;
      final int _cursorIndexOfGdpr = 18;
      final int _cursorIndexOfBadge = 19;
      final int _cursorIndexOfCategory = 20;
      final int _cursorIndexOfEmail = 21;
      final int _cursorIndexOfPhone = 22;
      final int _cursorIndexOfWebsite = 23;
      final int _cursorIndexOfSpeaker = 24;
      final int _cursorIndexOfModerator = 25;
      final int _cursorIndexOfSignature = 26;
      final int _cursorIndexOfIsBuyer = 27;
      final int _cursorIndexOfExhibitorRole = 28;
      final int _cursorIndexOfStatus = 29;
      final int _cursorIndexOfDescription = 30;
      final int _cursorIndexOfSlug = 31;
      final int _cursorIndexOfSocialLinks = 32;
      final int _cursorIndexOfPostcode = 33;
      final int _cursorIndexOfRegion = 34;
      final int _cursorIndexOfBirthdate = 35;
      final int _cursorIndexOfExternalQr = 36;
      final int _cursorIndexOfMeetingEnable = 37;
      final int _cursorIndexOfMessageEnable = 38;
      final LongSparseArray<ExhibitorCategoryHelper> _collectionExhibitor = new LongSparseArray<ExhibitorCategoryHelper>();
      final LongSparseArray<ArrayList<CustomFieldEntity>> _collectionCustomFields = new LongSparseArray<ArrayList<CustomFieldEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionOwnCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionInterestCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategoryExhibitor = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<VisitorCategoryEntity> _collectionAccountCategory = new LongSparseArray<VisitorCategoryEntity>();
      final LongSparseArray<ArrayList<RelationAccountRolesEntity>> _collectionRoles = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>();
      final LongSparseArray<Long> _collectionConnection = new LongSparseArray<Long>();
      final LongSparseArray<Long> _collectionLocalProgress = new LongSparseArray<Long>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
          _collectionExhibitor.put(_tmpKey, null);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection = _collectionCustomFields.get(_tmpKey_1);
        if (_tmpCustomFieldsCollection == null) {
          _tmpCustomFieldsCollection = new ArrayList<CustomFieldEntity>();
          _collectionCustomFields.put(_tmpKey_1, _tmpCustomFieldsCollection);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpOwnCategoriesCollection = _collectionOwnCategories.get(_tmpKey_2);
        if (_tmpOwnCategoriesCollection == null) {
          _tmpOwnCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionOwnCategories.put(_tmpKey_2, _tmpOwnCategoriesCollection);
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpInterestCategoriesCollection = _collectionInterestCategories.get(_tmpKey_3);
        if (_tmpInterestCategoriesCollection == null) {
          _tmpInterestCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionInterestCategories.put(_tmpKey_3, _tmpInterestCategoriesCollection);
        }
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<StandDetail> _tmpStandsCollection = _collectionStands.get(_tmpKey_4);
          if (_tmpStandsCollection == null) {
            _tmpStandsCollection = new ArrayList<StandDetail>();
            _collectionStands.put(_tmpKey_4, _tmpStandsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<CategoryEntity> _tmpCategoryExhibitorCollection = _collectionCategoryExhibitor.get(_tmpKey_5);
          if (_tmpCategoryExhibitorCollection == null) {
            _tmpCategoryExhibitorCollection = new ArrayList<CategoryEntity>();
            _collectionCategoryExhibitor.put(_tmpKey_5, _tmpCategoryExhibitorCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfCategory);
          _collectionAccountCategory.put(_tmpKey_6, null);
        }
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<RelationAccountRolesEntity> _tmpRolesCollection = _collectionRoles.get(_tmpKey_7);
        if (_tmpRolesCollection == null) {
          _tmpRolesCollection = new ArrayList<RelationAccountRolesEntity>();
          _collectionRoles.put(_tmpKey_7, _tmpRolesCollection);
        }
        final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
        _collectionConnection.put(_tmpKey_8, null);
        final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
        _collectionLocalProgress.put(_tmpKey_9, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_collectionExhibitor);
      __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_collectionCustomFields);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionOwnCategories);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_collectionInterestCategories);
      __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStands);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_collectionCategoryExhibitor);
      __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_collectionAccountCategory);
      __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(_collectionRoles);
      __fetchRelationshipuserConnectionAsjavaLangLong(_collectionConnection);
      __fetchRelationshipuserAccountProgressAsjavaLangLong(_collectionLocalProgress);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_10;
          _tmpKey_10 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_10)) {
            final AccountEntity _tmpItem;
            final boolean _cursorNull;
            _cursorNull = _cursor.isNull(_cursorIndexOfId);
            final boolean _cursorNull_1;
            _cursorNull_1 = _cursor.isNull(_cursorIndexOfGender);
            final boolean _cursorNull_2;
            _cursorNull_2 = _cursor.isNull(_cursorIndexOfFirstName);
            final boolean _cursorNull_3;
            _cursorNull_3 = _cursor.isNull(_cursorIndexOfLastName);
            final boolean _cursorNull_4;
            _cursorNull_4 = _cursor.isNull(_cursorIndexOfCompany);
            final boolean _cursorNull_5;
            _cursorNull_5 = _cursor.isNull(_cursorIndexOfCountry);
            final boolean _cursorNull_6;
            _cursorNull_6 = _cursor.isNull(_cursorIndexOfCountryId);
            final boolean _cursorNull_7;
            _cursorNull_7 = _cursor.isNull(_cursorIndexOfCity);
            final boolean _cursorNull_8;
            _cursorNull_8 = _cursor.isNull(_cursorIndexOfNationality);
            final boolean _cursorNull_9;
            _cursorNull_9 = _cursor.isNull(_cursorIndexOfAddress);
            final boolean _cursorNull_10;
            _cursorNull_10 = _cursor.isNull(_cursorIndexOfPosition);
            final boolean _cursorNull_11;
            _cursorNull_11 = _cursor.isNull(_cursorIndexOfOrgName);
            final boolean _cursorNull_12;
            _cursorNull_12 = _cursor.isNull(_cursorIndexOfOrgId);
            final boolean _cursorNull_13;
            _cursorNull_13 = _cursor.isNull(_cursorIndexOfBarCode);
            final boolean _cursorNull_14;
            _cursorNull_14 = _cursor.isNull(_cursorIndexOfExtBarcode);
            final boolean _cursorNull_15;
            _cursorNull_15 = _cursor.isNull(_cursorIndexOfExhibitor);
            final boolean _cursorNull_16;
            _cursorNull_16 = _cursor.isNull(_cursorIndexOfExternalCode);
            final boolean _cursorNull_17;
            _cursorNull_17 = _cursor.isNull(_cursorIndexOfMessage);
            final boolean _cursorNull_18;
            _cursorNull_18 = _cursor.isNull(_cursorIndexOfGdpr);
            final boolean _cursorNull_19;
            _cursorNull_19 = _cursor.isNull(_cursorIndexOfBadge);
            final boolean _cursorNull_20;
            _cursorNull_20 = _cursor.isNull(_cursorIndexOfCategory);
            final boolean _cursorNull_21;
            _cursorNull_21 = _cursor.isNull(_cursorIndexOfEmail);
            final boolean _cursorNull_22;
            _cursorNull_22 = _cursor.isNull(_cursorIndexOfPhone);
            final boolean _cursorNull_23;
            _cursorNull_23 = _cursor.isNull(_cursorIndexOfWebsite);
            final boolean _cursorNull_24;
            _cursorNull_24 = _cursor.isNull(_cursorIndexOfSpeaker);
            final boolean _cursorNull_25;
            _cursorNull_25 = _cursor.isNull(_cursorIndexOfModerator);
            final boolean _cursorNull_26;
            _cursorNull_26 = _cursor.isNull(_cursorIndexOfSignature);
            final boolean _cursorNull_27;
            _cursorNull_27 = _cursor.isNull(_cursorIndexOfIsBuyer);
            final boolean _cursorNull_28;
            _cursorNull_28 = _cursor.isNull(_cursorIndexOfExhibitorRole);
            final boolean _cursorNull_29;
            _cursorNull_29 = _cursor.isNull(_cursorIndexOfStatus);
            final boolean _cursorNull_30;
            _cursorNull_30 = _cursor.isNull(_cursorIndexOfDescription);
            final boolean _cursorNull_31;
            _cursorNull_31 = _cursor.isNull(_cursorIndexOfSlug);
            final boolean _cursorNull_32;
            _cursorNull_32 = _cursor.isNull(_cursorIndexOfSocialLinks);
            final boolean _cursorNull_33;
            _cursorNull_33 = _cursor.isNull(_cursorIndexOfPostcode);
            final boolean _cursorNull_34;
            _cursorNull_34 = _cursor.isNull(_cursorIndexOfRegion);
            final boolean _cursorNull_35;
            _cursorNull_35 = _cursor.isNull(_cursorIndexOfBirthdate);
            final boolean _cursorNull_36;
            _cursorNull_36 = _cursor.isNull(_cursorIndexOfExternalQr);
            final boolean _cursorNull_37;
            _cursorNull_37 = _cursor.isNull(_cursorIndexOfMeetingEnable);
            final boolean _cursorNull_38;
            _cursorNull_38 = _cursor.isNull(_cursorIndexOfMessageEnable);
            if (_cursorNull && _cursorNull_1 && _cursorNull_2 && _cursorNull_3 && _cursorNull_4 && _cursorNull_5 && _cursorNull_6 && _cursorNull_7 && _cursorNull_8 && _cursorNull_9 && _cursorNull_10 && _cursorNull_11 && _cursorNull_12 && _cursorNull_13 && _cursorNull_14 && _cursorNull_15 && _cursorNull_16 && _cursorNull_17 && _cursorNull_18 && _cursorNull_19 && _cursorNull_20 && _cursorNull_21 && _cursorNull_22 && _cursorNull_23 && _cursorNull_24 && _cursorNull_25 && _cursorNull_26 && _cursorNull_27 && _cursorNull_28 && _cursorNull_29 && _cursorNull_30 && _cursorNull_31 && _cursorNull_32 && _cursorNull_33 && _cursorNull_34 && _cursorNull_35 && _cursorNull_36 && _cursorNull_37 && _cursorNull_38) {
              _tmpItem = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpGender;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final Long _tmpCountryId;
              if (_cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpCountryId = null;
              } else {
                _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpNationality;
              if (_cursor.isNull(_cursorIndexOfNationality)) {
                _tmpNationality = null;
              } else {
                _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
              }
              final String _tmpOrgName;
              if (_cursor.isNull(_cursorIndexOfOrgName)) {
                _tmpOrgName = null;
              } else {
                _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
              }
              final String _tmpOrgId;
              if (_cursor.isNull(_cursorIndexOfOrgId)) {
                _tmpOrgId = null;
              } else {
                _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
              }
              final Long _tmpBarCode;
              if (_cursor.isNull(_cursorIndexOfBarCode)) {
                _tmpBarCode = null;
              } else {
                _tmpBarCode = _cursor.getLong(_cursorIndexOfBarCode);
              }
              final String _tmpExtBarcode;
              if (_cursor.isNull(_cursorIndexOfExtBarcode)) {
                _tmpExtBarcode = null;
              } else {
                _tmpExtBarcode = _cursor.getString(_cursorIndexOfExtBarcode);
              }
              final Long _tmpExhibitor;
              if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitor = null;
              } else {
                _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
              }
              final String _tmpExternalCode;
              if (_cursor.isNull(_cursorIndexOfExternalCode)) {
                _tmpExternalCode = null;
              } else {
                _tmpExternalCode = _cursor.getString(_cursorIndexOfExternalCode);
              }
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final boolean _tmpGdpr;
              _tmpGdpr = _cursor.getInt(_cursorIndexOfGdpr) != 0;
              final Long _tmpBadge;
              if (_cursor.isNull(_cursorIndexOfBadge)) {
                _tmpBadge = null;
              } else {
                _tmpBadge = _cursor.getLong(_cursorIndexOfBadge);
              }
              final Long _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final CryptedString.Email _tmpCryptedEmail;
              _tmpCryptedEmail = __converters.toCryptedEmail(_tmpEmail);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final CryptedString.Phone _tmpCryptedPhone;
              _tmpCryptedPhone = __converters.toCryptedPhone(_tmpPhone);
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              final CryptedString.Web _tmpCryptedWeb;
              _tmpCryptedWeb = __converters.toCryptedWeb(_tmpWebsite);
              final boolean _tmpSpeaker;
              _tmpSpeaker = _cursor.getInt(_cursorIndexOfSpeaker) != 0;
              final boolean _tmpModerator;
              _tmpModerator = _cursor.getInt(_cursorIndexOfModerator) != 0;
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final boolean _tmpIsBuyer;
              _tmpIsBuyer = _cursor.getInt(_cursorIndexOfIsBuyer) != 0;
              final String _tmpExhibitorRole;
              if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
                _tmpExhibitorRole = null;
              } else {
                _tmpExhibitorRole = _cursor.getString(_cursorIndexOfExhibitorRole);
              }
              final ExhibitorRole _tmpExhibitorRole_1;
              _tmpExhibitorRole_1 = __converters.toExhibitorRole(_tmpExhibitorRole);
              final Integer _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
              final AccountStatus _tmpStatus_1;
              _tmpStatus_1 = __converters.toAccountStatus(_tmpStatus);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final String _tmpSocialLinks;
              if (_cursor.isNull(_cursorIndexOfSocialLinks)) {
                _tmpSocialLinks = null;
              } else {
                _tmpSocialLinks = _cursor.getString(_cursorIndexOfSocialLinks);
              }
              final SocialLinks _tmpSocialLinks_1;
              _tmpSocialLinks_1 = __converters.toSocialLinks(_tmpSocialLinks);
              final String _tmpPostcode;
              if (_cursor.isNull(_cursorIndexOfPostcode)) {
                _tmpPostcode = null;
              } else {
                _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
              }
              final String _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              }
              final String _tmpBirthdate;
              if (_cursor.isNull(_cursorIndexOfBirthdate)) {
                _tmpBirthdate = null;
              } else {
                _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
              }
              final String _tmpExternalQr;
              if (_cursor.isNull(_cursorIndexOfExternalQr)) {
                _tmpExternalQr = null;
              } else {
                _tmpExternalQr = _cursor.getString(_cursorIndexOfExternalQr);
              }
              final boolean _tmpMeetingEnable;
              _tmpMeetingEnable = _cursor.getInt(_cursorIndexOfMeetingEnable) != 0;
              final boolean _tmpMessageEnable;
              _tmpMessageEnable = _cursor.getInt(_cursorIndexOfMessageEnable) != 0;
              _tmpItem = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpCryptedEmail,_tmpCryptedPhone,_tmpCryptedWeb,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole_1,_tmpStatus_1,_tmpDescription,_tmpSlug,_tmpSocialLinks_1,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr,_tmpMeetingEnable,_tmpMessageEnable);
            }
            final ExhibitorCategoryHelper _tmpNewExcat;
            Long _tmpKey_11;
            if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfExhibitor);
              _tmpNewExcat = _collectionExhibitor.get(_tmpKey_11);
            } else {
              _tmpNewExcat = null;
            }
            final ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection_1;
            final long _tmpKey_12;
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
            _tmpCustomFieldsCollection_1 = _collectionCustomFields.get(_tmpKey_12);
            final ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection = _tmpCustomFieldsCollection_1 != null ? _tmpCustomFieldsCollection_1 : new ArrayList<CustomFieldEntity>();
            final ArrayList<CategoryEntity> _tmpOwnCategoriesCollection_1;
            final long _tmpKey_13;
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
            _tmpOwnCategoriesCollection_1 = _collectionOwnCategories.get(_tmpKey_13);
            final ArrayList<CategoryEntity> _tmpOwnCategoriesCollection = _tmpOwnCategoriesCollection_1 != null ? _tmpOwnCategoriesCollection_1 : new ArrayList<CategoryEntity>();
            final ArrayList<CategoryEntity> _tmpInterestCategoriesCollection_1;
            final long _tmpKey_14;
            _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
            _tmpInterestCategoriesCollection_1 = _collectionInterestCategories.get(_tmpKey_14);
            final ArrayList<CategoryEntity> _tmpInterestCategoriesCollection = _tmpInterestCategoriesCollection_1 != null ? _tmpInterestCategoriesCollection_1 : new ArrayList<CategoryEntity>();
            final ArrayList<StandDetail> _tmpStandDetailCollection_1;
            if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfExhibitor);
              _tmpStandDetailCollection_1 = _collectionStands.get(_tmpKey_11);
            } else {
              _tmpStandDetailCollection_1 = null;
            }
            final ArrayList<StandDetail> _tmpStandDetailCollection = _tmpStandDetailCollection_1 != null ? _tmpStandDetailCollection_1 : new ArrayList<StandDetail>();
            final ArrayList<CategoryEntity> _tmpCategoryExhibitorCollection_1;
            if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfExhibitor);
              _tmpCategoryExhibitorCollection_1 = _collectionCategoryExhibitor.get(_tmpKey_11);
            } else {
              _tmpCategoryExhibitorCollection_1 = null;
            }
            final ArrayList<CategoryEntity> _tmpCategoryExhibitorCollection = _tmpCategoryExhibitorCollection_1 != null ? _tmpCategoryExhibitorCollection_1 : new ArrayList<CategoryEntity>();
            final VisitorCategoryEntity _tmpAccountCategoryEntity_relationCategoryAccoun;
            if (!_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfCategory);
              _tmpAccountCategoryEntity_relationCategoryAccoun = _collectionAccountCategory.get(_tmpKey_11);
            } else {
              _tmpAccountCategoryEntity_relationCategoryAccoun = null;
            }
            final ArrayList<RelationAccountRolesEntity> _tmpRolesCollection_1;
            final long _tmpKey_15;
            _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
            _tmpRolesCollection_1 = _collectionRoles.get(_tmpKey_15);
            final ArrayList<RelationAccountRolesEntity> _tmpRolesCollection = _tmpRolesCollection_1 != null ? _tmpRolesCollection_1 : new ArrayList<RelationAccountRolesEntity>();
            final Long _tmpConnection;
            final long _tmpKey_16;
            _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
            _tmpConnection = _collectionConnection.get(_tmpKey_16);
            final Long _tmpLocalProgress;
            final long _tmpKey_17;
            _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
            _tmpLocalProgress = _collectionLocalProgress.get(_tmpKey_17);
            final Account _item = new Account(_tmpItem,_tmpNewExcat,_tmpCustomFieldsCollection,_tmpOwnCategoriesCollection,_tmpInterestCategoriesCollection,_tmpStandDetailCollection,_tmpCategoryExhibitorCollection,_tmpAccountCategoryEntity_relationCategoryAccoun,_tmpRolesCollection,_tmpConnection,_tmpLocalProgress);
            _map.put(_tmpKey_10, _item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(
      final LongSparseArray<ExhibitorCategoryHelper> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ExhibitorCategoryHelper> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`account`,`company`,`country`,`country_id`,`city`,`description`,`website`,`stand`,`external`,`signature`,`category`,`video_type`,`video_embed`,`video_url`,`is_new`,`slug`,`header_mobile`,`header_tablet`,`about`,`email`,`address`,`postal`,`phone`,`fax`,`products`,`region`,`matchmaking_message`,`logo`,`is_parent_exhibitor`,`is_pavilion`,`parent_exhibitor`,`stand_title`,`hall_title` FROM `exhibitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAccount = 1;
      final int _cursorIndexOfCompany = 2;
      final int _cursorIndexOfCountry = 3;
      final int _cursorIndexOfCountryId = 4;
      final int _cursorIndexOfCity = 5;
      final int _cursorIndexOfDescription = 6;
      final int _cursorIndexOfWebsite = 7;
      final int _cursorIndexOfStand = 8;
      final int _cursorIndexOfExternal = 9;
      final int _cursorIndexOfSignature = 10;
      final int _cursorIndexOfCategory = 11;
      final int _cursorIndexOfVideoType = 12;
      final int _cursorIndexOfVideoEmbed = 13;
      final int _cursorIndexOfVideoUrl = 14;
      final int _cursorIndexOfIsNew = 15;
      final int _cursorIndexOfSlug = 16;
      final int _cursorIndexOfHeaderMobile = 17;
      final int _cursorIndexOfHeaderTablet = 18;
      final int _cursorIndexOfAbout = 19;
      final int _cursorIndexOfEmail = 20;
      final int _cursorIndexOfAddress = 21;
      final int _cursorIndexOfPostal = 22;
      final int _cursorIndexOfPhone = 23;
      final int _cursorIndexOfFax = 24;
      final int _cursorIndexOfProducts = 25;
      final int _cursorIndexOfRegion = 26;
      final int _cursorIndexOfMatchmakingMessage = 27;
      final int _cursorIndexOfLogo = 28;
      final int _cursorIndexOfIsParentExhibitor = 29;
      final int _cursorIndexOfIsPavilion = 30;
      final int _cursorIndexOfParentExhibitorId = 31;
      final int _cursorIndexOfStandTitle = 32;
      final int _cursorIndexOfHallTitle = 33;
      final LongSparseArray<ExhibitorCategoryEntity> _collectionCategory = new LongSparseArray<ExhibitorCategoryEntity>();
      final LongSparseArray<ArrayList<TagEntity>> _collectionTags = new LongSparseArray<ArrayList<TagEntity>>();
      final LongSparseArray<SponsorEntity> _collectionSponsor = new LongSparseArray<SponsorEntity>();
      final LongSparseArray<UserBMEntity> _collectionUserBMEntity = new LongSparseArray<UserBMEntity>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionActivities = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionInterests = new LongSparseArray<ArrayList<CategoryEntity>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfCategory);
          _collectionCategory.put(_tmpKey, null);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<TagEntity> _tmpTagsCollection = _collectionTags.get(_tmpKey_1);
        if (_tmpTagsCollection == null) {
          _tmpTagsCollection = new ArrayList<TagEntity>();
          _collectionTags.put(_tmpKey_1, _tmpTagsCollection);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        _collectionSponsor.put(_tmpKey_2, null);
        if (!_cursor.isNull(_cursorIndexOfAccount)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfAccount);
          _collectionUserBMEntity.put(_tmpKey_3, null);
        }
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpActivitiesCollection = _collectionActivities.get(_tmpKey_4);
        if (_tmpActivitiesCollection == null) {
          _tmpActivitiesCollection = new ArrayList<CategoryEntity>();
          _collectionActivities.put(_tmpKey_4, _tmpActivitiesCollection);
        }
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpInterestsCollection = _collectionInterests.get(_tmpKey_5);
        if (_tmpInterestsCollection == null) {
          _tmpInterestsCollection = new ArrayList<CategoryEntity>();
          _collectionInterests.put(_tmpKey_5, _tmpInterestsCollection);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_collectionCategory);
      __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_collectionTags);
      __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_collectionSponsor);
      __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_collectionUserBMEntity);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionActivities);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_collectionInterests);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_6)) {
            final ExhibitorEntity _item_1;
            final boolean _cursorNull;
            _cursorNull = _cursor.isNull(_cursorIndexOfId);
            final boolean _cursorNull_1;
            _cursorNull_1 = _cursor.isNull(_cursorIndexOfAccount);
            final boolean _cursorNull_2;
            _cursorNull_2 = _cursor.isNull(_cursorIndexOfCompany);
            final boolean _cursorNull_3;
            _cursorNull_3 = _cursor.isNull(_cursorIndexOfCountry);
            final boolean _cursorNull_4;
            _cursorNull_4 = _cursor.isNull(_cursorIndexOfCountryId);
            final boolean _cursorNull_5;
            _cursorNull_5 = _cursor.isNull(_cursorIndexOfCity);
            final boolean _cursorNull_6;
            _cursorNull_6 = _cursor.isNull(_cursorIndexOfDescription);
            final boolean _cursorNull_7;
            _cursorNull_7 = _cursor.isNull(_cursorIndexOfWebsite);
            final boolean _cursorNull_8;
            _cursorNull_8 = _cursor.isNull(_cursorIndexOfStand);
            final boolean _cursorNull_9;
            _cursorNull_9 = _cursor.isNull(_cursorIndexOfExternal);
            final boolean _cursorNull_10;
            _cursorNull_10 = _cursor.isNull(_cursorIndexOfSignature);
            final boolean _cursorNull_11;
            _cursorNull_11 = _cursor.isNull(_cursorIndexOfCategory);
            final boolean _cursorNull_12;
            _cursorNull_12 = _cursor.isNull(_cursorIndexOfVideoType);
            final boolean _cursorNull_13;
            _cursorNull_13 = _cursor.isNull(_cursorIndexOfVideoEmbed);
            final boolean _cursorNull_14;
            _cursorNull_14 = _cursor.isNull(_cursorIndexOfVideoUrl);
            final boolean _cursorNull_15;
            _cursorNull_15 = _cursor.isNull(_cursorIndexOfIsNew);
            final boolean _cursorNull_16;
            _cursorNull_16 = _cursor.isNull(_cursorIndexOfSlug);
            final boolean _cursorNull_17;
            _cursorNull_17 = _cursor.isNull(_cursorIndexOfHeaderMobile);
            final boolean _cursorNull_18;
            _cursorNull_18 = _cursor.isNull(_cursorIndexOfHeaderTablet);
            final boolean _cursorNull_19;
            _cursorNull_19 = _cursor.isNull(_cursorIndexOfAbout);
            final boolean _cursorNull_20;
            _cursorNull_20 = _cursor.isNull(_cursorIndexOfEmail);
            final boolean _cursorNull_21;
            _cursorNull_21 = _cursor.isNull(_cursorIndexOfAddress);
            final boolean _cursorNull_22;
            _cursorNull_22 = _cursor.isNull(_cursorIndexOfPostal);
            final boolean _cursorNull_23;
            _cursorNull_23 = _cursor.isNull(_cursorIndexOfPhone);
            final boolean _cursorNull_24;
            _cursorNull_24 = _cursor.isNull(_cursorIndexOfFax);
            final boolean _cursorNull_25;
            _cursorNull_25 = _cursor.isNull(_cursorIndexOfProducts);
            final boolean _cursorNull_26;
            _cursorNull_26 = _cursor.isNull(_cursorIndexOfRegion);
            final boolean _cursorNull_27;
            _cursorNull_27 = _cursor.isNull(_cursorIndexOfMatchmakingMessage);
            final boolean _cursorNull_28;
            _cursorNull_28 = _cursor.isNull(_cursorIndexOfLogo);
            final boolean _cursorNull_29;
            _cursorNull_29 = _cursor.isNull(_cursorIndexOfIsParentExhibitor);
            final boolean _cursorNull_30;
            _cursorNull_30 = _cursor.isNull(_cursorIndexOfIsPavilion);
            final boolean _cursorNull_31;
            _cursorNull_31 = _cursor.isNull(_cursorIndexOfParentExhibitorId);
            final boolean _cursorNull_32;
            _cursorNull_32 = _cursor.isNull(_cursorIndexOfStandTitle);
            final boolean _cursorNull_33;
            _cursorNull_33 = _cursor.isNull(_cursorIndexOfHallTitle);
            if (_cursorNull && _cursorNull_1 && _cursorNull_2 && _cursorNull_3 && _cursorNull_4 && _cursorNull_5 && _cursorNull_6 && _cursorNull_7 && _cursorNull_8 && _cursorNull_9 && _cursorNull_10 && _cursorNull_11 && _cursorNull_12 && _cursorNull_13 && _cursorNull_14 && _cursorNull_15 && _cursorNull_16 && _cursorNull_17 && _cursorNull_18 && _cursorNull_19 && _cursorNull_20 && _cursorNull_21 && _cursorNull_22 && _cursorNull_23 && _cursorNull_24 && _cursorNull_25 && _cursorNull_26 && _cursorNull_27 && _cursorNull_28 && _cursorNull_29 && _cursorNull_30 && _cursorNull_31 && _cursorNull_32 && _cursorNull_33) {
              _item_1 = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpAccount;
              if (_cursor.isNull(_cursorIndexOfAccount)) {
                _tmpAccount = null;
              } else {
                _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
              }
              final String _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final Long _tmpCountryId;
              if (_cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpCountryId = null;
              } else {
                _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              final Long _tmpStand;
              if (_cursor.isNull(_cursorIndexOfStand)) {
                _tmpStand = null;
              } else {
                _tmpStand = _cursor.getLong(_cursorIndexOfStand);
              }
              final String _tmpExternal;
              if (_cursor.isNull(_cursorIndexOfExternal)) {
                _tmpExternal = null;
              } else {
                _tmpExternal = _cursor.getString(_cursorIndexOfExternal);
              }
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final Long _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
              }
              final Integer _tmpVideoType;
              if (_cursor.isNull(_cursorIndexOfVideoType)) {
                _tmpVideoType = null;
              } else {
                _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
              }
              final VideoType _tmpVideoType_1;
              _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
              final String _tmpVideoEmbed;
              if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                _tmpVideoEmbed = null;
              } else {
                _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              }
              final Boolean _tmpIsNew;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsNew)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsNew);
              }
              _tmpIsNew = _tmp == null ? null : _tmp != 0;
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final Boolean _tmpHeaderMobile;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfHeaderMobile)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfHeaderMobile);
              }
              _tmpHeaderMobile = _tmp_1 == null ? null : _tmp_1 != 0;
              final Boolean _tmpHeaderTablet;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfHeaderTablet)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfHeaderTablet);
              }
              _tmpHeaderTablet = _tmp_2 == null ? null : _tmp_2 != 0;
              final String _tmpAbout;
              if (_cursor.isNull(_cursorIndexOfAbout)) {
                _tmpAbout = null;
              } else {
                _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final CryptedString.Email _tmpCryptedEmail;
              _tmpCryptedEmail = __converters.toCryptedEmail(_tmpEmail);
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpPostal;
              if (_cursor.isNull(_cursorIndexOfPostal)) {
                _tmpPostal = null;
              } else {
                _tmpPostal = _cursor.getString(_cursorIndexOfPostal);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final CryptedString.Phone _tmpCryptedPhone;
              _tmpCryptedPhone = __converters.toCryptedPhone(_tmpPhone);
              final String _tmpFax;
              if (_cursor.isNull(_cursorIndexOfFax)) {
                _tmpFax = null;
              } else {
                _tmpFax = _cursor.getString(_cursorIndexOfFax);
              }
              final CryptedString.Fax _tmpCryptedFax;
              _tmpCryptedFax = __converters.toCryptedFax(_tmpFax);
              final String _tmpProducts;
              if (_cursor.isNull(_cursorIndexOfProducts)) {
                _tmpProducts = null;
              } else {
                _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
              }
              final String _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              }
              final String _tmpMatchmakingMessage;
              if (_cursor.isNull(_cursorIndexOfMatchmakingMessage)) {
                _tmpMatchmakingMessage = null;
              } else {
                _tmpMatchmakingMessage = _cursor.getString(_cursorIndexOfMatchmakingMessage);
              }
              final String _tmpLogo;
              if (_cursor.isNull(_cursorIndexOfLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
              }
              final boolean _tmpIsParentExhibitor;
              _tmpIsParentExhibitor = _cursor.getInt(_cursorIndexOfIsParentExhibitor) != 0;
              final boolean _tmpIsPavilion;
              _tmpIsPavilion = _cursor.getInt(_cursorIndexOfIsPavilion) != 0;
              final Long _tmpParentExhibitor;
              if (_cursor.isNull(_cursorIndexOfParentExhibitorId)) {
                _tmpParentExhibitor = null;
              } else {
                _tmpParentExhibitor = _cursor.getLong(_cursorIndexOfParentExhibitorId);
              }
              final String _tmpStandTitle;
              if (_cursor.isNull(_cursorIndexOfStandTitle)) {
                _tmpStandTitle = null;
              } else {
                _tmpStandTitle = _cursor.getString(_cursorIndexOfStandTitle);
              }
              final String _tmpHallTitle;
              if (_cursor.isNull(_cursorIndexOfHallTitle)) {
                _tmpHallTitle = null;
              } else {
                _tmpHallTitle = _cursor.getString(_cursorIndexOfHallTitle);
              }
              _item_1 = new ExhibitorEntity(_tmpId,_tmpAccount,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpDescription,_tmpWebsite,_tmpStand,_tmpExternal,_tmpSignature,_tmpCategory,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoUrl,_tmpIsNew,_tmpSlug,_tmpHeaderMobile,_tmpHeaderTablet,_tmpAbout,_tmpCryptedEmail,_tmpAddress,_tmpPostal,_tmpCryptedPhone,_tmpCryptedFax,_tmpProducts,_tmpRegion,_tmpMatchmakingMessage,_tmpLogo,_tmpIsParentExhibitor,_tmpIsPavilion,_tmpParentExhibitor,_tmpStandTitle,_tmpHallTitle);
            }
            final ExhibitorCategoryEntity _tmpCategoryEntity_relationExhibCatego;
            Long _tmpKey_7;
            if (!_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfCategory);
              _tmpCategoryEntity_relationExhibCatego = _collectionCategory.get(_tmpKey_7);
            } else {
              _tmpCategoryEntity_relationExhibCatego = null;
            }
            final ArrayList<TagEntity> _tmpTagsCollection_1;
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            _tmpTagsCollection_1 = _collectionTags.get(_tmpKey_8);
            final ArrayList<TagEntity> _tmpTagsCollection = _tmpTagsCollection_1 != null ? _tmpTagsCollection_1 : new ArrayList<TagEntity>();
            final SponsorEntity _tmpSponsorEntity_relationExhibitorSpons;
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
            _tmpSponsorEntity_relationExhibitorSpons = _collectionSponsor.get(_tmpKey_9);
            final UserBMEntity _tmpUserBMEntity_relationExhibitorUserBM;
            if (!_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfAccount);
              _tmpUserBMEntity_relationExhibitorUserBM = _collectionUserBMEntity.get(_tmpKey_7);
            } else {
              _tmpUserBMEntity_relationExhibitorUserBM = null;
            }
            final ArrayList<CategoryEntity> _tmpActivitiesCollection_1;
            final long _tmpKey_10;
            _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
            _tmpActivitiesCollection_1 = _collectionActivities.get(_tmpKey_10);
            final ArrayList<CategoryEntity> _tmpActivitiesCollection = _tmpActivitiesCollection_1 != null ? _tmpActivitiesCollection_1 : new ArrayList<CategoryEntity>();
            final ArrayList<CategoryEntity> _tmpInterestsCollection_1;
            final long _tmpKey_11;
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            _tmpInterestsCollection_1 = _collectionInterests.get(_tmpKey_11);
            final ArrayList<CategoryEntity> _tmpInterestsCollection = _tmpInterestsCollection_1 != null ? _tmpInterestsCollection_1 : new ArrayList<CategoryEntity>();
            final ExhibitorCategoryHelper _item_2;
            _item_2 = new ExhibitorCategoryHelper(_item_1,_tmpCategoryEntity_relationExhibCatego,_tmpTagsCollection,_tmpSponsorEntity_relationExhibitorSpons,_tmpUserBMEntity_relationExhibitorUserBM,_tmpActivitiesCollection,_tmpInterestsCollection);
            _map.put(_tmpKey_6, _item_2);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(
      final LongSparseArray<ArrayList<CustomFieldEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CustomFieldEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `account`,`name`,`value`,`field_type`,`id` FROM `account_custom_field` WHERE `account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccount = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfFieldType = 3;
      final int _cursorIndexOfId = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CustomFieldEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CustomFieldEntity _item;
          final long _tmpAccount;
          _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final FieldType _tmpType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfFieldType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfFieldType);
          }
          _tmpType = __converters.toCustomFieldType(_tmp);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item = new CustomFieldEntity(_tmpAccount,_tmpName,_tmpValue,_tmpType,_tmpId);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`account` FROM `relation_visitor_category_own` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          _item = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`account` FROM `relation_visitor_category_interest` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          _item = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(
      final LongSparseArray<ArrayList<StandDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<StandDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`exhibitor`,`sector`,`hall`,`coord` FROM `stand` WHERE `exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfExhibitor = 2;
      final int _cursorIndexOfSector = 3;
      final int _cursorIndexOfHall = 4;
      final int _cursorIndexOfCoord = 5;
      final LongSparseArray<SectorDetail> _collectionSector = new LongSparseArray<SectorDetail>();
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfSector)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfSector);
          _collectionSector.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_collectionSector);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<StandDetail> _tmpRelation;
          _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final StandEntity _item_1;
            final boolean _cursorNull;
            _cursorNull = _cursor.isNull(_cursorIndexOfId);
            final boolean _cursorNull_1;
            _cursorNull_1 = _cursor.isNull(_cursorIndexOfTitle);
            final boolean _cursorNull_2;
            _cursorNull_2 = _cursor.isNull(_cursorIndexOfExhibitor);
            final boolean _cursorNull_3;
            _cursorNull_3 = _cursor.isNull(_cursorIndexOfSector);
            final boolean _cursorNull_4;
            _cursorNull_4 = _cursor.isNull(_cursorIndexOfHall);
            final boolean _cursorNull_5;
            _cursorNull_5 = _cursor.isNull(_cursorIndexOfCoord);
            if (_cursorNull && _cursorNull_1 && _cursorNull_2 && _cursorNull_3 && _cursorNull_4 && _cursorNull_5) {
              _item_1 = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpExhibitor;
              if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitor = null;
              } else {
                _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
              }
              final Long _tmpSector;
              if (_cursor.isNull(_cursorIndexOfSector)) {
                _tmpSector = null;
              } else {
                _tmpSector = _cursor.getLong(_cursorIndexOfSector);
              }
              final Long _tmpHall;
              if (_cursor.isNull(_cursorIndexOfHall)) {
                _tmpHall = null;
              } else {
                _tmpHall = _cursor.getLong(_cursorIndexOfHall);
              }
              final String _tmpCoord;
              if (_cursor.isNull(_cursorIndexOfCoord)) {
                _tmpCoord = null;
              } else {
                _tmpCoord = _cursor.getString(_cursorIndexOfCoord);
              }
              _item_1 = new StandEntity(_tmpId,_tmpTitle,_tmpExhibitor,_tmpSector,_tmpHall,_tmpCoord);
            }
            final SectorDetail _tmpSectorDetailEntity_relationSectorSector;
            Long _tmpKey_3;
            if (!_cursor.isNull(_cursorIndexOfSector)) {
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfSector);
              _tmpSectorDetailEntity_relationSectorSector = _collectionSector.get(_tmpKey_3);
            } else {
              _tmpSectorDetailEntity_relationSectorSector = null;
            }
            final HallEntity _tmpHallEntity_relationSectorHall;
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHallEntity_relationSectorHall = _collectionHall.get(_tmpKey_3);
            } else {
              _tmpHallEntity_relationSectorHall = null;
            }
            _tmpRelation.add(new StandDetail(_item_1,_tmpSectorDetailEntity_relationSectorSector,_tmpHallEntity_relationSectorHall));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CategoryEntity> _tmpRelation;
          _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CategoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
            _tmpRelation.add(_item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(
      final LongSparseArray<VisitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<VisitorCategoryEntity> _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`hide_meetings`,`hide_matchmaking`,`hide_delegates`,`enable_table_meetings`,`disable_front_list` FROM `visitor_category` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHideMeetings = 2;
      final int _cursorIndexOfHideMatchmaking = 3;
      final int _cursorIndexOfHideDelegates = 4;
      final int _cursorIndexOfEnableTableMeetings = 5;
      final int _cursorIndexOfDisableFrontList = 6;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final VisitorCategoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpHideMeetings;
            _tmpHideMeetings = _cursor.getInt(_cursorIndexOfHideMeetings) != 0;
            final boolean _tmpHideMatchmaking;
            _tmpHideMatchmaking = _cursor.getInt(_cursorIndexOfHideMatchmaking) != 0;
            final boolean _tmpHideDelegates;
            _tmpHideDelegates = _cursor.getInt(_cursorIndexOfHideDelegates) != 0;
            final boolean _tmpEnableTableMeetings;
            _tmpEnableTableMeetings = _cursor.getInt(_cursorIndexOfEnableTableMeetings) != 0;
            final boolean _tmpDisableFrontList;
            _tmpDisableFrontList = _cursor.getInt(_cursorIndexOfDisableFrontList) != 0;
            _item = new VisitorCategoryEntity(_tmpId,_tmpTitle,_tmpHideMeetings,_tmpHideMatchmaking,_tmpHideDelegates,_tmpEnableTableMeetings,_tmpDisableFrontList);
            _map.put(_tmpKey, _item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(
      final LongSparseArray<ArrayList<RelationAccountRolesEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<RelationAccountRolesEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `account`,`role` FROM `relation_account_role` WHERE `account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccount = 0;
      final int _cursorIndexOfRole = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RelationAccountRolesEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RelationAccountRolesEntity _item;
          final long _tmpAccount;
          _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
          final long _tmpRole;
          _tmpRole = _cursor.getLong(_cursorIndexOfRole);
          _item = new RelationAccountRolesEntity(_tmpAccount,_tmpRole);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipuserConnectionAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserConnectionAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserConnectionAsjavaLangLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_connection` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _item;
          final Long _tmpId;
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(0);
          }
          _item = _tmpId;
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipuserAccountProgressAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserAccountProgressAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserAccountProgressAsjavaLangLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_account_progress` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _item;
          final Long _tmpId;
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(0);
          }
          _item = _tmpId;
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(
      final LongSparseArray<ExhibitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ExhibitorCategoryEntity> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`hide_meetings`,`disable_buyers_list`,`enable_table_meetings` FROM `exhibitor_category` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfHideMeetings = 2;
      final int _cursorIndexOfDisableBuyersList = 3;
      final int _cursorIndexOfEnableTableMeetings = 4;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final ExhibitorCategoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpHideMeetings;
            _tmpHideMeetings = _cursor.getInt(_cursorIndexOfHideMeetings) != 0;
            final boolean _tmpDisableBuyersList;
            _tmpDisableBuyersList = _cursor.getInt(_cursorIndexOfDisableBuyersList) != 0;
            final boolean _tmpEnableTableMeetings;
            _tmpEnableTableMeetings = _cursor.getInt(_cursorIndexOfEnableTableMeetings) != 0;
            _item = new ExhibitorCategoryEntity(_tmpId,_tmpName,_tmpHideMeetings,_tmpDisableBuyersList,_tmpEnableTableMeetings);
            _map.put(_tmpKey, _item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(
      final LongSparseArray<ArrayList<TagEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<TagEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tag`.`id` AS `id`,`tag`.`title` AS `title`,`tag`.`image` AS `image`,_junction.`exhibitor` FROM `relation_exhibitor_tag` AS _junction INNER JOIN `tag` ON (_junction.`tag` = `tag`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfImage = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TagEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TagEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          _item_1 = new TagEntity(_tmpId,_tmpTitle,_tmpImage);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(
      final LongSparseArray<SponsorEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<SponsorEntity> _tmpInnerMap = new LongSparseArray<SponsorEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SponsorEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`website`,`exhibitor`,`partner`,`enabled`,`search_mark`,`weight`,`weight_product`,`signature` FROM `sponsor` WHERE `exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfWebsite = 2;
      final int _cursorIndexOfExhibitor = 3;
      final int _cursorIndexOfPartner = 4;
      final int _cursorIndexOfEnabled = 5;
      final int _cursorIndexOfSearchMark = 6;
      final int _cursorIndexOfWeight = 7;
      final int _cursorIndexOfWeightProduct = 8;
      final int _cursorIndexOfSignature = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SponsorEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpWebsite;
          if (_cursor.isNull(_cursorIndexOfWebsite)) {
            _tmpWebsite = null;
          } else {
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
          }
          final Long _tmpExhibitor;
          if (_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpExhibitor = null;
          } else {
            _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
          }
          final boolean _tmpPartner;
          _tmpPartner = _cursor.getInt(_cursorIndexOfPartner) != 0;
          final boolean _tmpEnabled;
          _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
          final boolean _tmpSearchMark;
          _tmpSearchMark = _cursor.getInt(_cursorIndexOfSearchMark) != 0;
          final int _tmpWeight;
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
          final int _tmpWeightProduct;
          _tmpWeightProduct = _cursor.getInt(_cursorIndexOfWeightProduct);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          _item_1 = new SponsorEntity(_tmpId,_tmpTitle,_tmpWebsite,_tmpExhibitor,_tmpPartner,_tmpEnabled,_tmpSearchMark,_tmpWeight,_tmpWeightProduct,_tmpSignature);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(
      final LongSparseArray<UserBMEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<UserBMEntity> _tmpInnerMap = new LongSparseArray<UserBMEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserBMEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`rank`,`type` FROM `user_bm` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRank = 1;
      final int _cursorIndexOfType = 2;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final UserBMEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Float _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getFloat(_cursorIndexOfRank);
            }
            final BMObjectType _tmpType;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfType);
            }
            _tmpType = __converters.toBMType(_tmp);
            _item = new UserBMEntity(_tmpId,_tmpRank,_tmpType);
            _map.put(_tmpKey, _item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category_activity` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category_interest` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(
      final LongSparseArray<SectorDetail> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<SectorDetail> _tmpInnerMap = new LongSparseArray<SectorDetail>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SectorDetail>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`hall`,`coords` FROM `sector` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHall = 2;
      final int _cursorIndexOfCoords = 3;
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final SectorEntity _item_1;
            final boolean _cursorNull;
            _cursorNull = _cursor.isNull(_cursorIndexOfId);
            final boolean _cursorNull_1;
            _cursorNull_1 = _cursor.isNull(_cursorIndexOfTitle);
            final boolean _cursorNull_2;
            _cursorNull_2 = _cursor.isNull(_cursorIndexOfHall);
            final boolean _cursorNull_3;
            _cursorNull_3 = _cursor.isNull(_cursorIndexOfCoords);
            if (_cursorNull && _cursorNull_1 && _cursorNull_2 && _cursorNull_3) {
              _item_1 = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpHall;
              if (_cursor.isNull(_cursorIndexOfHall)) {
                _tmpHall = null;
              } else {
                _tmpHall = _cursor.getLong(_cursorIndexOfHall);
              }
              final String _tmpCoords;
              if (_cursor.isNull(_cursorIndexOfCoords)) {
                _tmpCoords = null;
              } else {
                _tmpCoords = _cursor.getString(_cursorIndexOfCoords);
              }
              _item_1 = new SectorEntity(_tmpId,_tmpTitle,_tmpHall,_tmpCoords);
            }
            final HallEntity _tmpHallEntity_relationSectorHall;
            final Long _tmpKey_2;
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHallEntity_relationSectorHall = _collectionHall.get(_tmpKey_2);
            } else {
              _tmpHallEntity_relationSectorHall = null;
            }
            final SectorDetail _item_2;
            _item_2 = new SectorDetail(_item_1,_tmpHallEntity_relationSectorHall);
            _map.put(_tmpKey_1, _item_2);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(
      final LongSparseArray<HallEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<HallEntity> _tmpInnerMap = new LongSparseArray<HallEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HallEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`coords`,`url` FROM `hall` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfCoords = 2;
      final int _cursorIndexOfUrl = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final HallEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCoords;
            if (_cursor.isNull(_cursorIndexOfCoords)) {
              _tmpCoords = null;
            } else {
              _tmpCoords = _cursor.getString(_cursorIndexOfCoords);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item = new HallEntity(_tmpId,_tmpTitle,_tmpCoords,_tmpUrl);
            _map.put(_tmpKey, _item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(
      final LongSparseArray<ArrayList<ScanProductRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<ScanProductRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<ScanProductRelation>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<ScanProductRelation>>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`product` FROM `scan_product` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProduct = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ScanProductRelation> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ScanProductRelation _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpProduct;
          _tmpProduct = _cursor.getLong(_cursorIndexOfProduct);
          _item_1 = new ScanProductRelation(_tmpId,_tmpProduct);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(
      final LongSparseArray<Account> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<Account> _tmpInnerMap = new LongSparseArray<Account>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<Account>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr`,`meeting_enable`,`message_enable` FROM `visitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGender = 1;
      final int _cursorIndexOfFirstName = 2;
      final int _cursorIndexOfLastName = 3;
      final int _cursorIndexOfCompany = 4;
      final int _cursorIndexOfCountry = 5;
      final int _cursorIndexOfCountryId = 6;
      final int _cursorIndexOfCity = 7;
      final int _cursorIndexOfNationality = 8;
      final int _cursorIndexOfAddress = 9;
      final int _cursorIndexOfPosition = 10;
      final int _cursorIndexOfOrgName = 11;
      final int _cursorIndexOfOrgId = 12;
      final int _cursorIndexOfBarCode = 13;
      final int _cursorIndexOfExtBarcode = 14;
      final int _cursorIndexOfExhibitor = 15;
      final int _cursorIndexOfExternalCode = 16;
      final int _cursorIndexOfMessage = 17;
      final int _cursorIndexOfGdpr = 18;
      final int _cursorIndexOfBadge = 19;
      final int _cursorIndexOfCategory = 20;
      final int _cursorIndexOfEmail = 21;
      final int _cursorIndexOfPhone = 22;
      final int _cursorIndexOfWebsite = 23;
      final int _cursorIndexOfSpeaker = 24;
      final int _cursorIndexOfModerator = 25;
      final int _cursorIndexOfSignature = 26;
      final int _cursorIndexOfIsBuyer = 27;
      final int _cursorIndexOfExhibitorRole = 28;
      final int _cursorIndexOfStatus = 29;
      final int _cursorIndexOfDescription = 30;
      final int _cursorIndexOfSlug = 31;
      final int _cursorIndexOfSocialLinks = 32;
      final int _cursorIndexOfPostcode = 33;
      final int _cursorIndexOfRegion = 34;
      final int _cursorIndexOfBirthdate = 35;
      final int _cursorIndexOfExternalQr = 36;
      final int _cursorIndexOfMeetingEnable = 37;
      final int _cursorIndexOfMessageEnable = 38;
      final LongSparseArray<ExhibitorCategoryHelper> _collectionExhibitor = new LongSparseArray<ExhibitorCategoryHelper>();
      final LongSparseArray<ArrayList<CustomFieldEntity>> _collectionAccountCustomField = new LongSparseArray<ArrayList<CustomFieldEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategoryOwn = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategoryMe = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<StandDetail>> _collectionStand = new LongSparseArray<ArrayList<StandDetail>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategory_1 = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<VisitorCategoryEntity> _collectionVisitorCategory = new LongSparseArray<VisitorCategoryEntity>();
      final LongSparseArray<ArrayList<RelationAccountRolesEntity>> _collectionRelation = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>();
      final LongSparseArray<Long> _collectionPeerAccount = new LongSparseArray<Long>();
      final LongSparseArray<Long> _collectionAccountProgress = new LongSparseArray<Long>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
          _collectionExhibitor.put(_tmpKey, null);
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CustomFieldEntity> _tmpRelation = _collectionAccountCustomField.get(_tmpKey_1);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<CustomFieldEntity>();
          _collectionAccountCustomField.put(_tmpKey_1, _tmpRelation);
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpRelation_1 = _collectionCategoryOwn.get(_tmpKey_2);
        if (_tmpRelation_1 == null) {
          _tmpRelation_1 = new ArrayList<CategoryEntity>();
          _collectionCategoryOwn.put(_tmpKey_2, _tmpRelation_1);
        }
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpRelation_2 = _collectionCategoryMe.get(_tmpKey_3);
        if (_tmpRelation_2 == null) {
          _tmpRelation_2 = new ArrayList<CategoryEntity>();
          _collectionCategoryMe.put(_tmpKey_3, _tmpRelation_2);
        }
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<StandDetail> _tmpRelation_3 = _collectionStand.get(_tmpKey_4);
          if (_tmpRelation_3 == null) {
            _tmpRelation_3 = new ArrayList<StandDetail>();
            _collectionStand.put(_tmpKey_4, _tmpRelation_3);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<CategoryEntity> _tmpRelation_4 = _collectionCategory_1.get(_tmpKey_5);
          if (_tmpRelation_4 == null) {
            _tmpRelation_4 = new ArrayList<CategoryEntity>();
            _collectionCategory_1.put(_tmpKey_5, _tmpRelation_4);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfCategory);
          _collectionVisitorCategory.put(_tmpKey_6, null);
        }
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<RelationAccountRolesEntity> _tmpRelation_5 = _collectionRelation.get(_tmpKey_7);
        if (_tmpRelation_5 == null) {
          _tmpRelation_5 = new ArrayList<RelationAccountRolesEntity>();
          _collectionRelation.put(_tmpKey_7, _tmpRelation_5);
        }
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
        _collectionPeerAccount.put(_tmpKey_8, null);
        final long _tmpKey_9;
        _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
        _collectionAccountProgress.put(_tmpKey_9, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper_scan(_collectionExhibitor);
      __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity_scan(_collectionAccountCustomField);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2_scan(_collectionCategoryOwn);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3_scan(_collectionCategoryMe);
      __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail_scan(_collectionStand);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4_scan(_collectionCategory_1);
      __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity_scan(_collectionVisitorCategory);
      __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity_scan(_collectionRelation);
      __fetchRelationshipuserConnectionAsjavaLangLong_scan(_collectionPeerAccount);
      __fetchRelationshipuserAccountProgressAsjavaLangLong_scan(_collectionAccountProgress);
      while (_cursor.moveToNext()) {
        final long _tmpKey_10;
        _tmpKey_10 = _cursor.getLong(_itemKeyIndex);
        final Account _item_1;
        if (_map.containsKey(_tmpKey_10)) {
          final AccountEntity _tmpFirst;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNationality) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfOrgName) && _cursor.isNull(_cursorIndexOfOrgId) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfExtBarcode) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfExternalCode) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfGdpr) && _cursor.isNull(_cursorIndexOfBadge) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfModerator) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfIsBuyer) && _cursor.isNull(_cursorIndexOfExhibitorRole) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSocialLinks) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfBirthdate) && _cursor.isNull(_cursorIndexOfExternalQr) && _cursor.isNull(_cursorIndexOfMeetingEnable) && _cursor.isNull(_cursorIndexOfMessageEnable)) {
            _tmpFirst = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final String _tmpOrgName;
            if (_cursor.isNull(_cursorIndexOfOrgName)) {
              _tmpOrgName = null;
            } else {
              _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            }
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final Long _tmpBarCode;
            if (_cursor.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _cursor.getLong(_cursorIndexOfBarCode);
            }
            final String _tmpExtBarcode;
            if (_cursor.isNull(_cursorIndexOfExtBarcode)) {
              _tmpExtBarcode = null;
            } else {
              _tmpExtBarcode = _cursor.getString(_cursorIndexOfExtBarcode);
            }
            final Long _tmpExhibitor;
            if (_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpExhibitor = null;
            } else {
              _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
            }
            final String _tmpExternalCode;
            if (_cursor.isNull(_cursorIndexOfExternalCode)) {
              _tmpExternalCode = null;
            } else {
              _tmpExternalCode = _cursor.getString(_cursorIndexOfExternalCode);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final boolean _tmpGdpr;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfGdpr);
            _tmpGdpr = _tmp != 0;
            final Long _tmpBadge;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null;
            } else {
              _tmpBadge = _cursor.getLong(_cursorIndexOfBadge);
            }
            final Long _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
            }
            final CryptedString.Email _tmpEmail;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEmail);
            }
            _tmpEmail = __converters.toCryptedEmail(_tmp_1);
            final CryptedString.Phone _tmpPhone;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpPhone = __converters.toCryptedPhone(_tmp_2);
            final CryptedString.Web _tmpWebsite;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWebsite);
            }
            _tmpWebsite = __converters.toCryptedWeb(_tmp_3);
            final boolean _tmpSpeaker;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSpeaker);
            _tmpSpeaker = _tmp_4 != 0;
            final boolean _tmpModerator;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfModerator);
            _tmpModerator = _tmp_5 != 0;
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final boolean _tmpIsBuyer;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsBuyer);
            _tmpIsBuyer = _tmp_6 != 0;
            final ExhibitorRole _tmpExhibitorRole;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfExhibitorRole);
            }
            _tmpExhibitorRole = __converters.toExhibitorRole(_tmp_7);
            final AccountStatus _tmpStatus;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.toAccountStatus(_tmp_8);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final SocialLinks _tmpSocialLinks;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSocialLinks)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSocialLinks);
            }
            _tmpSocialLinks = __converters.toSocialLinks(_tmp_9);
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpBirthdate;
            if (_cursor.isNull(_cursorIndexOfBirthdate)) {
              _tmpBirthdate = null;
            } else {
              _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
            }
            final String _tmpExternalQr;
            if (_cursor.isNull(_cursorIndexOfExternalQr)) {
              _tmpExternalQr = null;
            } else {
              _tmpExternalQr = _cursor.getString(_cursorIndexOfExternalQr);
            }
            final boolean _tmpMeetingEnable;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfMeetingEnable);
            _tmpMeetingEnable = _tmp_10 != 0;
            final boolean _tmpMessageEnable;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfMessageEnable);
            _tmpMessageEnable = _tmp_11 != 0;
            _tmpFirst = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpEmail,_tmpPhone,_tmpWebsite,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialLinks,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr,_tmpMeetingEnable,_tmpMessageEnable);
          }
          final ExhibitorCategoryHelper _tmpExhibitorRelation;
          final long _tmpKey_11;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpExhibitorRelation = _collectionExhibitor.get(_tmpKey_11);
          } else {
            _tmpExhibitorRelation = null;
          }
          final ArrayList<CustomFieldEntity> _tmpAccountCustomFieldCollection;
          final long _tmpKey_12;
          _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          _tmpAccountCustomFieldCollection = _collectionAccountCustomField.get(_tmpKey_12);
          final ArrayList<CustomFieldEntity> _tmpAccountCustomFieldCollection_1;
          if (_tmpAccountCustomFieldCollection == null) {
            _tmpAccountCustomFieldCollection_1 = new ArrayList<CustomFieldEntity>();
          } else {
            _tmpAccountCustomFieldCollection_1 = _tmpAccountCustomFieldCollection;
          }
          final ArrayList<CategoryEntity> _tmpCategoryOwnCollection;
          final long _tmpKey_13;
          _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
          _tmpCategoryOwnCollection = _collectionCategoryOwn.get(_tmpKey_13);
          final ArrayList<CategoryEntity> _tmpCategoryOwnCollection_1;
          if (_tmpCategoryOwnCollection == null) {
            _tmpCategoryOwnCollection_1 = new ArrayList<CategoryEntity>();
          } else {
            _tmpCategoryOwnCollection_1 = _tmpCategoryOwnCollection;
          }
          final ArrayList<CategoryEntity> _tmpCategoryMeCollection;
          final long _tmpKey_14;
          _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
          _tmpCategoryMeCollection = _collectionCategoryMe.get(_tmpKey_14);
          final ArrayList<CategoryEntity> _tmpCategoryMeCollection_1;
          if (_tmpCategoryMeCollection == null) {
            _tmpCategoryMeCollection_1 = new ArrayList<CategoryEntity>();
          } else {
            _tmpCategoryMeCollection_1 = _tmpCategoryMeCollection;
          }
          final ArrayList<StandDetail> _tmpStandCollection;
          final long _tmpKey_15;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpKey_15 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpStandCollection = _collectionStand.get(_tmpKey_15);
          } else {
            _tmpStandCollection = null;
          }
          final ArrayList<StandDetail> _tmpStandCollection_1;
          if (_tmpStandCollection == null) {
            _tmpStandCollection_1 = new ArrayList<StandDetail>();
          } else {
            _tmpStandCollection_1 = _tmpStandCollection;
          }
          final ArrayList<CategoryEntity> _tmpCategoryCollection;
          final long _tmpKey_16;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpKey_16 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpCategoryCollection = _collectionCategory_1.get(_tmpKey_16);
          } else {
            _tmpCategoryCollection = null;
          }
          final ArrayList<CategoryEntity> _tmpCategoryCollection_1;
          if (_tmpCategoryCollection == null) {
            _tmpCategoryCollection_1 = new ArrayList<CategoryEntity>();
          } else {
            _tmpCategoryCollection_1 = _tmpCategoryCollection;
          }
          final VisitorCategoryEntity _tmpCategoryRelation;
          final long _tmpKey_17;
          if (!_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpKey_17 = _cursor.getLong(_cursorIndexOfCategory);
            _tmpCategoryRelation = _collectionVisitorCategory.get(_tmpKey_17);
          } else {
            _tmpCategoryRelation = null;
          }
          final ArrayList<RelationAccountRolesEntity> _tmpRelationCollection;
          final long _tmpKey_18;
          _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
          _tmpRelationCollection = _collectionRelation.get(_tmpKey_18);
          final ArrayList<RelationAccountRolesEntity> _tmpRelationCollection_1;
          if (_tmpRelationCollection == null) {
            _tmpRelationCollection_1 = new ArrayList<RelationAccountRolesEntity>();
          } else {
            _tmpRelationCollection_1 = _tmpRelationCollection;
          }
          final Long _peerAccountCollection;
          final long _tmpKey_19;
          _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
          _peerAccountCollection = _collectionPeerAccount.get(_tmpKey_19);
          final Long _accountProgressCollection;
          final long _tmpKey_20;
          _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
          _accountProgressCollection = _collectionAccountProgress.get(_tmpKey_20);
          _item_1 = new Account(_tmpFirst,_tmpExhibitorRelation,_tmpAccountCustomFieldCollection_1,_tmpCategoryOwnCollection_1,_tmpCategoryMeCollection_1,_tmpStandCollection_1,_tmpCategoryCollection_1,_tmpCategoryRelation,_tmpRelationCollection_1,_peerAccountCollection,_accountProgressCollection);
          _map.put(_tmpKey_10, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper_scan(
      final LongSparseArray<ExhibitorCategoryHelper> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ExhibitorCategoryHelper> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper_scan(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper_scan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`account`,`company`,`country`,`country_id`,`city`,`description`,`website`,`stand`,`external`,`signature`,`category`,`video_type`,`video_embed`,`video_url`,`is_new`,`slug`,`header_mobile`,`header_tablet`,`about`,`email`,`address`,`postal`,`phone`,`fax`,`products`,`region`,`matchmaking_message`,`logo`,`is_parent_exhibitor`,`is_pavilion`,`parent_exhibitor`,`stand_title`,`hall_title` FROM `exhibitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAccount = 1;
      final int _cursorIndexOfCompany = 2;
      final int _cursorIndexOfCountry = 3;
      final int _cursorIndexOfCountryId = 4;
      final int _cursorIndexOfCity = 5;
      final int _cursorIndexOfDescription = 6;
      final int _cursorIndexOfWebsite = 7;
      final int _cursorIndexOfStand = 8;
      final int _cursorIndexOfExternal = 9;
      final int _cursorIndexOfSignature = 10;
      final int _cursorIndexOfCategory = 11;
      final int _cursorIndexOfVideoType = 12;
      final int _cursorIndexOfVideoEmbed = 13;
      final int _cursorIndexOfVideoUrl = 14;
      final int _cursorIndexOfIsNew = 15;
      final int _cursorIndexOfSlug = 16;
      final int _cursorIndexOfHeaderMobile = 17;
      final int _cursorIndexOfHeaderTablet = 18;
      final int _cursorIndexOfAbout = 19;
      final int _cursorIndexOfEmail = 20;
      final int _cursorIndexOfAddress = 21;
      final int _cursorIndexOfPostal = 22;
      final int _cursorIndexOfPhone = 23;
      final int _cursorIndexOfFax = 24;
      final int _cursorIndexOfProducts = 25;
      final int _cursorIndexOfRegion = 26;
      final int _cursorIndexOfMatchmakingMessage = 27;
      final int _cursorIndexOfLogo = 28;
      final int _cursorIndexOfIsParentExhibitor = 29;
      final int _cursorIndexOfIsPavilion = 30;
      final int _cursorIndexOfParentExhibitor = 31;
      final int _cursorIndexOfStandTitle = 32;
      final int _cursorIndexOfHallTitle = 33;
      final LongSparseArray<ExhibitorCategoryEntity> _collectionExhibitorCategory = new LongSparseArray<ExhibitorCategoryEntity>();
      final LongSparseArray<ArrayList<TagEntity>> _collectionTag = new LongSparseArray<ArrayList<TagEntity>>();
      final LongSparseArray<SponsorEntity> _collectionSponsor = new LongSparseArray<SponsorEntity>();
      final LongSparseArray<UserBMEntity> _collectionUserBm = new LongSparseArray<UserBMEntity>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategoryActivity = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategoryInterest = new LongSparseArray<ArrayList<CategoryEntity>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfCategory);
          _collectionExhibitorCategory.put(_tmpKey, null);
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<TagEntity> _tmpRelation = _collectionTag.get(_tmpKey_1);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<TagEntity>();
          _collectionTag.put(_tmpKey_1, _tmpRelation);
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        _collectionSponsor.put(_tmpKey_2, null);
        if (!_cursor.isNull(_cursorIndexOfAccount)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfAccount);
          _collectionUserBm.put(_tmpKey_3, null);
        }
        final long _tmpKey_4;
        _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpRelation_1 = _collectionCategoryActivity.get(_tmpKey_4);
        if (_tmpRelation_1 == null) {
          _tmpRelation_1 = new ArrayList<CategoryEntity>();
          _collectionCategoryActivity.put(_tmpKey_4, _tmpRelation_1);
        }
        final long _tmpKey_5;
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpRelation_2 = _collectionCategoryInterest.get(_tmpKey_5);
        if (_tmpRelation_2 == null) {
          _tmpRelation_2 = new ArrayList<CategoryEntity>();
          _collectionCategoryInterest.put(_tmpKey_5, _tmpRelation_2);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity_scan(_collectionExhibitorCategory);
      __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity_scan(_collectionTag);
      __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity_scan(_collectionSponsor);
      __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity_scan(_collectionUserBm);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_scan(_collectionCategoryActivity);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1_scan(_collectionCategoryInterest);
      while (_cursor.moveToNext()) {
        final long _tmpKey_6;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_6 = _cursor.getLong(_itemKeyIndex);
          final ExhibitorCategoryHelper _item_1;
          if (_map.containsKey(_tmpKey_6)) {
            final ExhibitorEntity _tmpFirst;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfStand) && _cursor.isNull(_cursorIndexOfExternal) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfHeaderMobile) && _cursor.isNull(_cursorIndexOfHeaderTablet) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPostal) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfFax) && _cursor.isNull(_cursorIndexOfProducts) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfMatchmakingMessage) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfIsParentExhibitor) && _cursor.isNull(_cursorIndexOfIsPavilion) && _cursor.isNull(_cursorIndexOfParentExhibitor) && _cursor.isNull(_cursorIndexOfStandTitle) && _cursor.isNull(_cursorIndexOfHallTitle)) {
              _tmpFirst = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpAccount;
              if (_cursor.isNull(_cursorIndexOfAccount)) {
                _tmpAccount = null;
              } else {
                _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
              }
              final String _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final Long _tmpCountryId;
              if (_cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpCountryId = null;
              } else {
                _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              final Long _tmpStand;
              if (_cursor.isNull(_cursorIndexOfStand)) {
                _tmpStand = null;
              } else {
                _tmpStand = _cursor.getLong(_cursorIndexOfStand);
              }
              final String _tmpExternal;
              if (_cursor.isNull(_cursorIndexOfExternal)) {
                _tmpExternal = null;
              } else {
                _tmpExternal = _cursor.getString(_cursorIndexOfExternal);
              }
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final Long _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
              }
              final VideoType _tmpVideoType;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfVideoType)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfVideoType);
              }
              _tmpVideoType = __converters.toVideoType(_tmp);
              final String _tmpVideoEmbed;
              if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                _tmpVideoEmbed = null;
              } else {
                _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              }
              final Boolean _tmpIsNew;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsNew)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
              }
              _tmpIsNew = _tmp_1 == null ? null : _tmp_1 != 0;
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final Boolean _tmpHeaderMobile;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfHeaderMobile)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfHeaderMobile);
              }
              _tmpHeaderMobile = _tmp_2 == null ? null : _tmp_2 != 0;
              final Boolean _tmpHeaderTablet;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfHeaderTablet)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfHeaderTablet);
              }
              _tmpHeaderTablet = _tmp_3 == null ? null : _tmp_3 != 0;
              final String _tmpAbout;
              if (_cursor.isNull(_cursorIndexOfAbout)) {
                _tmpAbout = null;
              } else {
                _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
              }
              final CryptedString.Email _tmpEmail;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfEmail);
              }
              _tmpEmail = __converters.toCryptedEmail(_tmp_4);
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpPostal;
              if (_cursor.isNull(_cursorIndexOfPostal)) {
                _tmpPostal = null;
              } else {
                _tmpPostal = _cursor.getString(_cursorIndexOfPostal);
              }
              final CryptedString.Phone _tmpPhone;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfPhone);
              }
              _tmpPhone = __converters.toCryptedPhone(_tmp_5);
              final CryptedString.Fax _tmpFax;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfFax)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfFax);
              }
              _tmpFax = __converters.toCryptedFax(_tmp_6);
              final String _tmpProducts;
              if (_cursor.isNull(_cursorIndexOfProducts)) {
                _tmpProducts = null;
              } else {
                _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
              }
              final String _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              }
              final String _tmpMatchmakingMessage;
              if (_cursor.isNull(_cursorIndexOfMatchmakingMessage)) {
                _tmpMatchmakingMessage = null;
              } else {
                _tmpMatchmakingMessage = _cursor.getString(_cursorIndexOfMatchmakingMessage);
              }
              final String _tmpLogo;
              if (_cursor.isNull(_cursorIndexOfLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
              }
              final boolean _tmpIsParentExhibitor;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsParentExhibitor);
              _tmpIsParentExhibitor = _tmp_7 != 0;
              final boolean _tmpIsPavilion;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsPavilion);
              _tmpIsPavilion = _tmp_8 != 0;
              final Long _tmpParentExhibitor;
              if (_cursor.isNull(_cursorIndexOfParentExhibitor)) {
                _tmpParentExhibitor = null;
              } else {
                _tmpParentExhibitor = _cursor.getLong(_cursorIndexOfParentExhibitor);
              }
              final String _tmpStandTitle;
              if (_cursor.isNull(_cursorIndexOfStandTitle)) {
                _tmpStandTitle = null;
              } else {
                _tmpStandTitle = _cursor.getString(_cursorIndexOfStandTitle);
              }
              final String _tmpHallTitle;
              if (_cursor.isNull(_cursorIndexOfHallTitle)) {
                _tmpHallTitle = null;
              } else {
                _tmpHallTitle = _cursor.getString(_cursorIndexOfHallTitle);
              }
              _tmpFirst = new ExhibitorEntity(_tmpId,_tmpAccount,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpDescription,_tmpWebsite,_tmpStand,_tmpExternal,_tmpSignature,_tmpCategory,_tmpVideoType,_tmpVideoEmbed,_tmpVideoUrl,_tmpIsNew,_tmpSlug,_tmpHeaderMobile,_tmpHeaderTablet,_tmpAbout,_tmpEmail,_tmpAddress,_tmpPostal,_tmpPhone,_tmpFax,_tmpProducts,_tmpRegion,_tmpMatchmakingMessage,_tmpLogo,_tmpIsParentExhibitor,_tmpIsPavilion,_tmpParentExhibitor,_tmpStandTitle,_tmpHallTitle);
            }
            final ExhibitorCategoryEntity _tmpExhibitorCategoryRelation;
            final long _tmpKey_7;
            if (!_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfCategory);
              _tmpExhibitorCategoryRelation = _collectionExhibitorCategory.get(_tmpKey_7);
            } else {
              _tmpExhibitorCategoryRelation = null;
            }
            ArrayList<TagEntity> _tmpTagCollection;
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            _tmpTagCollection = _collectionTag.get(_tmpKey_8);
            if (_tmpTagCollection == null) {
              _tmpTagCollection = new ArrayList<TagEntity>();
            }
            final SponsorEntity _tmpSponsorRelation;
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
            _tmpSponsorRelation = _collectionSponsor.get(_tmpKey_9);
            final UserBMEntity _tmpUserBmRelation;
            final long _tmpKey_10;
            if (!_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfAccount);
              _tmpUserBmRelation = _collectionUserBm.get(_tmpKey_10);
            } else {
              _tmpUserBmRelation = null;
            }
            ArrayList<CategoryEntity> _tmpCategoryActivityCollection;
            final long _tmpKey_11;
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            _tmpCategoryActivityCollection = _collectionCategoryActivity.get(_tmpKey_11);
            if (_tmpCategoryActivityCollection == null) {
              _tmpCategoryActivityCollection = new ArrayList<CategoryEntity>();
            }
            ArrayList<CategoryEntity> _tmpCategoryInterestCollection;
            final long _tmpKey_12;
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
            _tmpCategoryInterestCollection = _collectionCategoryInterest.get(_tmpKey_12);
            if (_tmpCategoryInterestCollection == null) {
              _tmpCategoryInterestCollection = new ArrayList<CategoryEntity>();
            }
            _item_1 = new ExhibitorCategoryHelper(_tmpFirst,_tmpExhibitorCategoryRelation,_tmpTagCollection,_tmpSponsorRelation,_tmpUserBmRelation,_tmpCategoryActivityCollection,_tmpCategoryInterestCollection);
            _map.put(_tmpKey_6, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity_scan(
      final LongSparseArray<ArrayList<CustomFieldEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CustomFieldEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity_scan(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity_scan(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `account`,`name`,`value`,`field_type`,`id` FROM `account_custom_field` WHERE `account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccount = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfFieldType = 3;
      final int _cursorIndexOfId = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CustomFieldEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CustomFieldEntity _item_1;
          final long _tmpAccount;
          _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final FieldType _tmpFieldType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfFieldType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfFieldType);
          }
          _tmpFieldType = __converters.toCustomFieldType(_tmp);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1 = new CustomFieldEntity(_tmpAccount,_tmpName,_tmpValue,_tmpFieldType,_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2_scan(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2_scan(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2_scan(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`account` FROM `relation_visitor_category_own` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3_scan(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3_scan(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3_scan(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`account` FROM `relation_visitor_category_interest` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail_scan(
      final LongSparseArray<ArrayList<StandDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<StandDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail_scan(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail_scan(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`exhibitor`,`sector`,`hall`,`coord` FROM `stand` WHERE `exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfExhibitor = 2;
      final int _cursorIndexOfSector = 3;
      final int _cursorIndexOfHall = 4;
      final int _cursorIndexOfCoord = 5;
      final LongSparseArray<SectorDetail> _collectionSector = new LongSparseArray<SectorDetail>();
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfSector)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfSector);
          _collectionSector.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail_scan(_collectionSector);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity_scan(_collectionHall);
      while (_cursor.moveToNext()) {
        final long _tmpKey_2;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          ArrayList<StandDetail> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final StandDetail _item_1;
            final StandEntity _tmpFirst;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfSector) && _cursor.isNull(_cursorIndexOfHall) && _cursor.isNull(_cursorIndexOfCoord)) {
              _tmpFirst = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpExhibitor;
              if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitor = null;
              } else {
                _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
              }
              final Long _tmpSector;
              if (_cursor.isNull(_cursorIndexOfSector)) {
                _tmpSector = null;
              } else {
                _tmpSector = _cursor.getLong(_cursorIndexOfSector);
              }
              final Long _tmpHall;
              if (_cursor.isNull(_cursorIndexOfHall)) {
                _tmpHall = null;
              } else {
                _tmpHall = _cursor.getLong(_cursorIndexOfHall);
              }
              final String _tmpCoord;
              if (_cursor.isNull(_cursorIndexOfCoord)) {
                _tmpCoord = null;
              } else {
                _tmpCoord = _cursor.getString(_cursorIndexOfCoord);
              }
              _tmpFirst = new StandEntity(_tmpId,_tmpTitle,_tmpExhibitor,_tmpSector,_tmpHall,_tmpCoord);
            }
            final SectorDetail _tmpSectorRelation;
            final long _tmpKey_3;
            if (!_cursor.isNull(_cursorIndexOfSector)) {
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfSector);
              _tmpSectorRelation = _collectionSector.get(_tmpKey_3);
            } else {
              _tmpSectorRelation = null;
            }
            final HallEntity _tmpHallRelation;
            final long _tmpKey_4;
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHallRelation = _collectionHall.get(_tmpKey_4);
            } else {
              _tmpHallRelation = null;
            }
            _item_1 = new StandDetail(_tmpFirst,_tmpSectorRelation,_tmpHallRelation);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4_scan(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4_scan(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4_scan(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CategoryEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity_scan(
      final LongSparseArray<VisitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<VisitorCategoryEntity> _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity_scan(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity_scan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`hide_meetings`,`hide_matchmaking`,`hide_delegates`,`enable_table_meetings`,`disable_front_list` FROM `visitor_category` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHideMeetings = 2;
      final int _cursorIndexOfHideMatchmaking = 3;
      final int _cursorIndexOfHideDelegates = 4;
      final int _cursorIndexOfEnableTableMeetings = 5;
      final int _cursorIndexOfDisableFrontList = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final VisitorCategoryEntity _item_1;
          if (_map.containsKey(_tmpKey)) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpHideMeetings;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHideMeetings);
            _tmpHideMeetings = _tmp != 0;
            final boolean _tmpHideMatchmaking;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHideMatchmaking);
            _tmpHideMatchmaking = _tmp_1 != 0;
            final boolean _tmpHideDelegates;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHideDelegates);
            _tmpHideDelegates = _tmp_2 != 0;
            final boolean _tmpEnableTableMeetings;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEnableTableMeetings);
            _tmpEnableTableMeetings = _tmp_3 != 0;
            final boolean _tmpDisableFrontList;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDisableFrontList);
            _tmpDisableFrontList = _tmp_4 != 0;
            _item_1 = new VisitorCategoryEntity(_tmpId,_tmpTitle,_tmpHideMeetings,_tmpHideMatchmaking,_tmpHideDelegates,_tmpEnableTableMeetings,_tmpDisableFrontList);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity_scan(
      final LongSparseArray<ArrayList<RelationAccountRolesEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<RelationAccountRolesEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity_scan(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity_scan(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `account`,`role` FROM `relation_account_role` WHERE `account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccount = 0;
      final int _cursorIndexOfRole = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RelationAccountRolesEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RelationAccountRolesEntity _item_1;
          final long _tmpAccount;
          _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
          final long _tmpRole;
          _tmpRole = _cursor.getLong(_cursorIndexOfRole);
          _item_1 = new RelationAccountRolesEntity(_tmpAccount,_tmpRole);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipuserConnectionAsjavaLangLong_scan(final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserConnectionAsjavaLangLong_scan(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<Long>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserConnectionAsjavaLangLong_scan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_connection` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _item_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(_cursorIndexOfId);
          }
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipuserAccountProgressAsjavaLangLong_scan(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserAccountProgressAsjavaLangLong_scan(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<Long>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserAccountProgressAsjavaLangLong_scan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_account_progress` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _item_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(_cursorIndexOfId);
          }
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity_scan(
      final LongSparseArray<ExhibitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ExhibitorCategoryEntity> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity_scan(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity_scan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`hide_meetings`,`disable_buyers_list`,`enable_table_meetings` FROM `exhibitor_category` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfHideMeetings = 2;
      final int _cursorIndexOfDisableBuyersList = 3;
      final int _cursorIndexOfEnableTableMeetings = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ExhibitorCategoryEntity _item_1;
          if (_map.containsKey(_tmpKey)) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpHideMeetings;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHideMeetings);
            _tmpHideMeetings = _tmp != 0;
            final boolean _tmpDisableBuyersList;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisableBuyersList);
            _tmpDisableBuyersList = _tmp_1 != 0;
            final boolean _tmpEnableTableMeetings;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnableTableMeetings);
            _tmpEnableTableMeetings = _tmp_2 != 0;
            _item_1 = new ExhibitorCategoryEntity(_tmpId,_tmpName,_tmpHideMeetings,_tmpDisableBuyersList,_tmpEnableTableMeetings);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity_scan(
      final LongSparseArray<ArrayList<TagEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<TagEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity_scan(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity_scan(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tag`.`id` AS `id`,`tag`.`title` AS `title`,`tag`.`image` AS `image`,_junction.`exhibitor` FROM `relation_exhibitor_tag` AS _junction INNER JOIN `tag` ON (_junction.`tag` = `tag`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfImage = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TagEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TagEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          _item_1 = new TagEntity(_tmpId,_tmpTitle,_tmpImage);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity_scan(
      final LongSparseArray<SponsorEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<SponsorEntity> _tmpInnerMap = new LongSparseArray<SponsorEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity_scan(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<SponsorEntity>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity_scan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`website`,`exhibitor`,`partner`,`enabled`,`search_mark`,`weight`,`weight_product`,`signature` FROM `sponsor` WHERE `exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfWebsite = 2;
      final int _cursorIndexOfExhibitor = 3;
      final int _cursorIndexOfPartner = 4;
      final int _cursorIndexOfEnabled = 5;
      final int _cursorIndexOfSearchMark = 6;
      final int _cursorIndexOfWeight = 7;
      final int _cursorIndexOfWeightProduct = 8;
      final int _cursorIndexOfSignature = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final SponsorEntity _item_1;
        if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpWebsite;
          if (_cursor.isNull(_cursorIndexOfWebsite)) {
            _tmpWebsite = null;
          } else {
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
          }
          final Long _tmpExhibitor;
          if (_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpExhibitor = null;
          } else {
            _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
          }
          final boolean _tmpPartner;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPartner);
          _tmpPartner = _tmp != 0;
          final boolean _tmpEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
          _tmpEnabled = _tmp_1 != 0;
          final boolean _tmpSearchMark;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSearchMark);
          _tmpSearchMark = _tmp_2 != 0;
          final int _tmpWeight;
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
          final int _tmpWeightProduct;
          _tmpWeightProduct = _cursor.getInt(_cursorIndexOfWeightProduct);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          _item_1 = new SponsorEntity(_tmpId,_tmpTitle,_tmpWebsite,_tmpExhibitor,_tmpPartner,_tmpEnabled,_tmpSearchMark,_tmpWeight,_tmpWeightProduct,_tmpSignature);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity_scan(
      final LongSparseArray<UserBMEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<UserBMEntity> _tmpInnerMap = new LongSparseArray<UserBMEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity_scan(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<UserBMEntity>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity_scan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`rank`,`type` FROM `user_bm` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRank = 1;
      final int _cursorIndexOfType = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final UserBMEntity _item_1;
          if (_map.containsKey(_tmpKey)) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Float _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getFloat(_cursorIndexOfRank);
            }
            final BMObjectType _tmpType;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfType);
            }
            _tmpType = __converters.toBMType(_tmp);
            _item_1 = new UserBMEntity(_tmpId,_tmpRank,_tmpType);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_scan(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_scan(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_scan(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category_activity` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1_scan(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1_scan(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1_scan(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category_interest` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail_scan(
      final LongSparseArray<SectorDetail> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<SectorDetail> _tmpInnerMap = new LongSparseArray<SectorDetail>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail_scan(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<SectorDetail>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail_scan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`hall`,`coords` FROM `sector` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHall = 2;
      final int _cursorIndexOfCoords = 3;
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity_scan(_collectionHall);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final SectorDetail _item_1;
          if (_map.containsKey(_tmpKey_1)) {
            final HallEntity _tmpHall;
            final SectorEntity _tmpFirst;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfHall) && _cursor.isNull(_cursorIndexOfCoords)) {
              _tmpFirst = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpHall_1;
              if (_cursor.isNull(_cursorIndexOfHall)) {
                _tmpHall_1 = null;
              } else {
                _tmpHall_1 = _cursor.getLong(_cursorIndexOfHall);
              }
              final String _tmpCoords;
              if (_cursor.isNull(_cursorIndexOfCoords)) {
                _tmpCoords = null;
              } else {
                _tmpCoords = _cursor.getString(_cursorIndexOfCoords);
              }
              _tmpFirst = new SectorEntity(_tmpId,_tmpTitle,_tmpHall_1,_tmpCoords);
            }
            final long _tmpKey_2;
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHall = _collectionHall.get(_tmpKey_2);
            } else {
              _tmpHall = null;
            }
            _item_1 = new SectorDetail(_tmpFirst,_tmpHall);
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity_scan(
      final LongSparseArray<HallEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<HallEntity> _tmpInnerMap = new LongSparseArray<HallEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity_scan(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<HallEntity>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity_scan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`coords`,`url` FROM `hall` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfCoords = 2;
      final int _cursorIndexOfUrl = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final HallEntity _item_1;
          if (_map.containsKey(_tmpKey)) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCoords;
            if (_cursor.isNull(_cursorIndexOfCoords)) {
              _tmpCoords = null;
            } else {
              _tmpCoords = _cursor.getString(_cursorIndexOfCoords);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item_1 = new HallEntity(_tmpId,_tmpTitle,_tmpCoords,_tmpUrl);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
