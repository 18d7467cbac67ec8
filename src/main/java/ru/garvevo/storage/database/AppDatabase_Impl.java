/*
 * Concrete Room database over seven tables: companies, vehicle options, vehicle types, company
 * type-subtype links, vehicle models, natures of work and capacity classes. It tells Room how to
 * create, drop and check those tables, and hands out one DAO object per table group. Room's open
 * helper drives the life cycle: on first creation it calls createAllTables and then onCreate. On a
 * version change it runs the configured migrations, or dropAllTables followed by createAllTables
 * when the upgrade is destructive, and onValidateSchema checks the result. The same seven table
 * names appear in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so a schema change has to keep all five consistent with each other and with the
 * version and identity hash.
 */
package ru.garvevo.storage.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.garvevo.storage.database.daos.CompanyDao;
import ru.garvevo.storage.database.daos.CompanyDao_Impl;
import ru.garvevo.storage.database.daos.NatureOfWorkDao;
import ru.garvevo.storage.database.daos.NatureOfWorkDao_Impl;
import ru.garvevo.storage.database.daos.VehicleCapacityClassDao;
import ru.garvevo.storage.database.daos.VehicleCapacityClassDao_Impl;
import ru.garvevo.storage.database.daos.VehicleModelDao;
import ru.garvevo.storage.database.daos.VehicleModelDao_Impl;
import ru.garvevo.storage.database.daos.VehicleOptionDao;
import ru.garvevo.storage.database.daos.VehicleOptionDao_Impl;
import ru.garvevo.storage.database.daos.VehicleSubtypeDao;
import ru.garvevo.storage.database.daos.VehicleSubtypeDao_Impl;
import ru.garvevo.storage.database.daos.VehicleTypeDao;
import ru.garvevo.storage.database.daos.VehicleTypeDao_Impl;

/**
 * Implements the abstract AppDatabase by supplying the open helper, the invalidation tracker,
 * table clearing and lazily built DAO singletons. The DAO getters lock on this instance, so other
 * code that synchronizes on the database object competes with first-time DAO creation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instances, one per getter below, null until first requested. They are volatile
  // because the getters read them outside the lock. A thread that sees a non-null value must also
  // see a fully constructed DAO, and volatile gives that guarantee for double-checked locking.
  private volatile CompanyDao _companyDao;

  private volatile VehicleCapacityClassDao _vehicleCapacityClassDao;

  private volatile VehicleOptionDao _vehicleOptionDao;

  private volatile VehicleTypeDao _vehicleTypeDao;

  private volatile VehicleSubtypeDao _vehicleSubtypeDao;

  private volatile VehicleModelDao _vehicleModelDao;

  private volatile NatureOfWorkDao _natureOfWorkDao;

  // Builds the SQLite open helper that Room uses for every connection. A RoomOpenHelper callback
  // wraps the delegate below. That callback is placed into a SupportSQLiteOpenHelper
  // configuration, and the factory from the database configuration turns the configuration into
  // the actual helper.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is constructed with schema version 195. RoomOpenHelper compares this number
    // with the version stored in the database file to decide between creating, migrating or
    // opening as is. The two strings passed after the delegate are the identity hash and the
    // legacy hash that RoomOpenHelper checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(195) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each CREATE uses IF NOT EXISTS, so running this on a file that already holds some of the
        // tables leaves those tables untouched instead of failing. In company only Id is NOT NULL,
        // so every other column may hold NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `company` (`Id` TEXT NOT NULL, `Address` TEXT, `EMail` TEXT, `GroupId` TEXT, `INN` INTEGER, `IsApproved` INTEGER, `IsCustomer` INTEGER, `IsDeleted` INTEGER, `IsSupplier` INTEGER, `KPP` INTEGER, `LegalAddress` TEXT, `LegalName` TEXT, `Name` TEXT, `OwnershipType` TEXT, `Phone` TEXT, `ProjectId` TEXT, `Selected` INTEGER, `UseInRVA` INTEGER, `VehicleTypeGroupId` TEXT, `WithVAT` INTEGER, `Departments` TEXT, PRIMARY KEY(`Id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_option` (`Id` TEXT NOT NULL, `Name` TEXT, `IsDeleted` INTEGER, `EnumOptions` TEXT, PRIMARY KEY(`Id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_type` (`Id` TEXT NOT NULL, `Name` TEXT, `Picture` TEXT, `OrderType` TEXT, `OrderTypeName` TEXT, `IsDeleted` INTEGER, `IsTrailer` INTEGER, `HasChildren` INTEGER, `OptionTypes` TEXT, `TypeGroups` TEXT, `VehicleTypeGroupId` TEXT, `IsNeedSpecialVehicleFields` INTEGER, PRIMARY KEY(`Id`))");
        // Composite primary key: a row is identified by the triple (CompanyId, TypeId, SubtypeId).
        // Inserting a second row with the same triple conflicts, while the same subtype under two
        // different companies is allowed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_type_subtype` (`CompanyId` TEXT NOT NULL, `TypeId` TEXT NOT NULL, `TypeName` TEXT, `SubtypeId` TEXT NOT NULL, `SubtypeName` TEXT, `OptionTypes` TEXT, PRIMARY KEY(`CompanyId`, `TypeId`, `SubtypeId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_model` (`Id` TEXT NOT NULL, `Name` TEXT, `Capacity` REAL, `IsDeleted` INTEGER, `NumberOfPass` INTEGER, `VehicleTypeId` TEXT, `VehicleBrandId` TEXT, PRIMARY KEY(`Id`))");
        // isSelected is the only non-key column in the schema declared NOT NULL. Writes must
        // supply a value for it, unlike IsDeleted next to it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `nature_of_work` (`Id` TEXT NOT NULL, `Name` TEXT, `IsDeleted` INTEGER, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        // From and To are SQL keywords, so the backtick quoting here, and in any DAO query that
        // uses these columns, is required for the statement to parse.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_capacity_class` (`Id` TEXT NOT NULL, `Name` TEXT, `IsDeleted` INTEGER, `From` INTEGER, `To` INTEGER, PRIMARY KEY(`Id`))");
        // Room keeps the schema identity in this single-row table. The hash written below is the
        // same string passed as the identity hash to RoomOpenHelper. On open, a different stored
        // value makes Room reject the file as belonging to another schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cdc9fd3f0ae29cc2581a5e98a3281644')");
      }

      // RoomOpenHelper calls this when an upgrade is handled destructively, and then calls
      // createAllTables. All existing rows are lost. Each registered callback is then told through
      // onDestructiveMigration so it can react to the wiped data.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `company`");
        db.execSQL("DROP TABLE IF EXISTS `vehicle_option`");
        db.execSQL("DROP TABLE IF EXISTS `vehicle_type`");
        db.execSQL("DROP TABLE IF EXISTS `vehicle_type_subtype`");
        db.execSQL("DROP TABLE IF EXISTS `vehicle_model`");
        db.execSQL("DROP TABLE IF EXISTS `nature_of_work`");
        db.execSQL("DROP TABLE IF EXISTS `vehicle_capacity_class`");
        // mCallbacks is read once into a local. It is null when no callbacks were added to the
        // builder, which the null check covers.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Table creation has already happened in createAllTables by the time this runs. Only user
      // callbacks are notified here.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker is set up and before callbacks run, so DAOs
        // and callbacks invoked from onOpen already work against this open database.
        mDatabase = db;
        // Prepares the invalidation tracker on this connection. Writes to the tables listed in
        // createInvalidationTracker can then be observed by live queries.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before migrations so that full-text-search sync triggers do not fire, or block
        // schema changes, while the migration SQL executes.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks each table against its expected shape, one at a time, in this order: company,
      // vehicle_option, vehicle_type, vehicle_type_subtype, vehicle_model, nature_of_work,
      // vehicle_capacity_class. For each table it builds the expected TableInfo, reads the real
      // one from the database with TableInfo.read, and returns a failed result on the first
      // mismatch. Tables after a failing one are not inspected. RoomOpenHelper turns a failed
      // result into an exception whose text is the message built here.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The initial capacity equals the column count, 21. Column arguments are the name,
        // declared type, not-null flag, primary key position (0 for non-key columns), default
        // value and origin. For example, Id is TEXT, not null and at key position 1, matching
        // PRIMARY KEY(`Id`) in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsCompany = new HashMap<String, TableInfo.Column>(21);
        _columnsCompany.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("Address", new TableInfo.Column("Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("EMail", new TableInfo.Column("EMail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("GroupId", new TableInfo.Column("GroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("INN", new TableInfo.Column("INN", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("IsApproved", new TableInfo.Column("IsApproved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("IsCustomer", new TableInfo.Column("IsCustomer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("IsDeleted", new TableInfo.Column("IsDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("IsSupplier", new TableInfo.Column("IsSupplier", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("KPP", new TableInfo.Column("KPP", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("LegalAddress", new TableInfo.Column("LegalAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("LegalName", new TableInfo.Column("LegalName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("OwnershipType", new TableInfo.Column("OwnershipType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("Phone", new TableInfo.Column("Phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("ProjectId", new TableInfo.Column("ProjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("Selected", new TableInfo.Column("Selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("UseInRVA", new TableInfo.Column("UseInRVA", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("VehicleTypeGroupId", new TableInfo.Column("VehicleTypeGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("WithVAT", new TableInfo.Column("WithVAT", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("Departments", new TableInfo.Column("Departments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected table has no foreign keys and no indices. An index or
        // foreign key added to the real table without changing these sets makes the comparison
        // below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompany = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompany = new TableInfo("company", _columnsCompany, _foreignKeysCompany, _indicesCompany);
        final TableInfo _existingCompany = TableInfo.read(db, "company");
        // TableInfo equality covers the table name, columns, foreign keys and indices. A missing
        // table reads back with no columns, so it also fails here.
        if (!_infoCompany.equals(_existingCompany)) {
          // The message names the table and its entity class and prints both shapes, which is what
          // appears in the thrown error when validation fails.
          return new RoomOpenHelper.ValidationResult(false, "company(ru.garvevo.storage.entities.Company).\n"
                  + " Expected:\n" + _infoCompany + "\n"
                  + " Found:\n" + _existingCompany);
        }
        final HashMap<String, TableInfo.Column> _columnsVehicleOption = new HashMap<String, TableInfo.Column>(4);
        _columnsVehicleOption.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleOption.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleOption.put("IsDeleted", new TableInfo.Column("IsDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleOption.put("EnumOptions", new TableInfo.Column("EnumOptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleOption = new TableInfo("vehicle_option", _columnsVehicleOption, _foreignKeysVehicleOption, _indicesVehicleOption);
        final TableInfo _existingVehicleOption = TableInfo.read(db, "vehicle_option");
        if (!_infoVehicleOption.equals(_existingVehicleOption)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_option(ru.garvevo.storage.entities.VehicleOption).\n"
                  + " Expected:\n" + _infoVehicleOption + "\n"
                  + " Found:\n" + _existingVehicleOption);
        }
        final HashMap<String, TableInfo.Column> _columnsVehicleType = new HashMap<String, TableInfo.Column>(12);
        _columnsVehicleType.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("Picture", new TableInfo.Column("Picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("OrderType", new TableInfo.Column("OrderType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("OrderTypeName", new TableInfo.Column("OrderTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("IsDeleted", new TableInfo.Column("IsDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("IsTrailer", new TableInfo.Column("IsTrailer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("HasChildren", new TableInfo.Column("HasChildren", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("OptionTypes", new TableInfo.Column("OptionTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("TypeGroups", new TableInfo.Column("TypeGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("VehicleTypeGroupId", new TableInfo.Column("VehicleTypeGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("IsNeedSpecialVehicleFields", new TableInfo.Column("IsNeedSpecialVehicleFields", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleType = new TableInfo("vehicle_type", _columnsVehicleType, _foreignKeysVehicleType, _indicesVehicleType);
        final TableInfo _existingVehicleType = TableInfo.read(db, "vehicle_type");
        if (!_infoVehicleType.equals(_existingVehicleType)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_type(ru.garvevo.storage.entities.VehicleType).\n"
                  + " Expected:\n" + _infoVehicleType + "\n"
                  + " Found:\n" + _existingVehicleType);
        }
        // Key positions 1, 2 and 3 follow the order inside PRIMARY KEY(`CompanyId`, `TypeId`,
        // `SubtypeId`), not the column order. SubtypeId is the fourth column but key position 3.
        final HashMap<String, TableInfo.Column> _columnsVehicleTypeSubtype = new HashMap<String, TableInfo.Column>(6);
        _columnsVehicleTypeSubtype.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleTypeSubtype.put("TypeId", new TableInfo.Column("TypeId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleTypeSubtype.put("TypeName", new TableInfo.Column("TypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleTypeSubtype.put("SubtypeId", new TableInfo.Column("SubtypeId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleTypeSubtype.put("SubtypeName", new TableInfo.Column("SubtypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleTypeSubtype.put("OptionTypes", new TableInfo.Column("OptionTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleTypeSubtype = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleTypeSubtype = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleTypeSubtype = new TableInfo("vehicle_type_subtype", _columnsVehicleTypeSubtype, _foreignKeysVehicleTypeSubtype, _indicesVehicleTypeSubtype);
        final TableInfo _existingVehicleTypeSubtype = TableInfo.read(db, "vehicle_type_subtype");
        if (!_infoVehicleTypeSubtype.equals(_existingVehicleTypeSubtype)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_type_subtype(ru.garvevo.storage.entities.VehicleTypeSubtype).\n"
                  + " Expected:\n" + _infoVehicleTypeSubtype + "\n"
                  + " Found:\n" + _existingVehicleTypeSubtype);
        }
        final HashMap<String, TableInfo.Column> _columnsVehicleModel = new HashMap<String, TableInfo.Column>(7);
        _columnsVehicleModel.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity is the only REAL column in the schema. A mismatch in declared type, such as
        // INTEGER here against REAL in the table, fails validation just like a missing column.
        _columnsVehicleModel.put("Capacity", new TableInfo.Column("Capacity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleModel.put("IsDeleted", new TableInfo.Column("IsDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleModel.put("NumberOfPass", new TableInfo.Column("NumberOfPass", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleModel.put("VehicleTypeId", new TableInfo.Column("VehicleTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleModel.put("VehicleBrandId", new TableInfo.Column("VehicleBrandId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleModel = new TableInfo("vehicle_model", _columnsVehicleModel, _foreignKeysVehicleModel, _indicesVehicleModel);
        final TableInfo _existingVehicleModel = TableInfo.read(db, "vehicle_model");
        if (!_infoVehicleModel.equals(_existingVehicleModel)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_model(ru.garvevo.storage.entities.VehicleModel).\n"
                  + " Expected:\n" + _infoVehicleModel + "\n"
                  + " Found:\n" + _existingVehicleModel);
        }
        final HashMap<String, TableInfo.Column> _columnsNatureOfWork = new HashMap<String, TableInfo.Column>(4);
        _columnsNatureOfWork.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureOfWork.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNatureOfWork.put("IsDeleted", new TableInfo.Column("IsDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Not null is true while the key position stays 0, mirroring `isSelected` INTEGER NOT NULL
        // in createAllTables. Changing either side alone breaks validation.
        _columnsNatureOfWork.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNatureOfWork = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNatureOfWork = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNatureOfWork = new TableInfo("nature_of_work", _columnsNatureOfWork, _foreignKeysNatureOfWork, _indicesNatureOfWork);
        final TableInfo _existingNatureOfWork = TableInfo.read(db, "nature_of_work");
        if (!_infoNatureOfWork.equals(_existingNatureOfWork)) {
          return new RoomOpenHelper.ValidationResult(false, "nature_of_work(ru.garvevo.storage.entities.NatureOfWork).\n"
                  + " Expected:\n" + _infoNatureOfWork + "\n"
                  + " Found:\n" + _existingNatureOfWork);
        }
        final HashMap<String, TableInfo.Column> _columnsVehicleCapacityClass = new HashMap<String, TableInfo.Column>(5);
        _columnsVehicleCapacityClass.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleCapacityClass.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleCapacityClass.put("IsDeleted", new TableInfo.Column("IsDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The quoting in the CREATE statement does not carry into these names. TableInfo stores
        // the bare names From and To.
        _columnsVehicleCapacityClass.put("From", new TableInfo.Column("From", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleCapacityClass.put("To", new TableInfo.Column("To", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleCapacityClass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleCapacityClass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleCapacityClass = new TableInfo("vehicle_capacity_class", _columnsVehicleCapacityClass, _foreignKeysVehicleCapacityClass, _indicesVehicleCapacityClass);
        final TableInfo _existingVehicleCapacityClass = TableInfo.read(db, "vehicle_capacity_class");
        if (!_infoVehicleCapacityClass.equals(_existingVehicleCapacityClass)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_capacity_class(ru.garvevo.storage.entities.VehicleCapacityClass).\n"
                  + " Expected:\n" + _infoVehicleCapacityClass + "\n"
                  + " Found:\n" + _existingVehicleCapacityClass);
        }
        // Reached only when all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cdc9fd3f0ae29cc2581a5e98a3281644", "5b5bd87433c456a3c6ec02dc8c00e2dc");
    // The configuration carries the application context, the database name and the Room callback
    // built above. A null name in the Room configuration yields an in-memory database with
    // SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the database configuration, so the SQLite implementation is whatever
    // the builder was given. This class only supplies the callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches the seven tables named here. The empty maps mean there are no FTS shadow
  // tables and no views whose underlying tables need mapping. A table missing from this list never
  // triggers invalidation for observers of it.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "company","vehicle_option","vehicle_type","vehicle_type_subtype","vehicle_model","nature_of_work","vehicle_capacity_class");
  }

  // Deletes every row from all seven tables. The schema and room_master_table are kept.
  // assertNotMainThread throws when called on the main thread unless the builder allowed
  // main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back all of them, so the tables are never left partly
      // cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `company`");
      _db.execSQL("DELETE FROM `vehicle_option`");
      _db.execSQL("DELETE FROM `vehicle_type`");
      _db.execSQL("DELETE FROM `vehicle_type_subtype`");
      _db.execSQL("DELETE FROM `vehicle_model`");
      _db.execSQL("DELETE FROM `nature_of_work`");
      _db.execSQL("DELETE FROM `vehicle_capacity_class`");
      super.setTransactionSuccessful();
    } finally {
      // Cleanup runs whether or not the deletes succeeded. The transaction is ended first, because
      // the checkpoint and VACUUM below must run outside it.
      super.endTransaction();
      // A full WAL checkpoint moves logged changes into the main file. The returned cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. The check skips it when the caller had already opened
      // an outer transaction, in which case endTransaction above did not close it.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation needs. Room uses this
  // to check that every required converter was provided to the builder before the DAOs are used.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CompanyDao.class, CompanyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleCapacityClassDao.class, VehicleCapacityClassDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleOptionDao.class, VehicleOptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleTypeDao.class, VehicleTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleSubtypeDao.class, VehicleSubtypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleModelDao.class, VehicleModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NatureOfWorkDao.class, NatureOfWorkDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, so the builder must not be given any AutoMigrationSpec instance for this
  // database.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are contributed. An upgrade from another version depends on migrations
  // in the configuration, or on destructive handling through dropAllTables.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Lazy creation with double-checked locking. The first check avoids the lock once the DAO
  // exists. The second check inside the lock stops two threads that both saw null from building
  // two instances, so every caller receives the same CompanyDao_Impl for the life of this
  // database.
  @Override
  public CompanyDao companyDao() {
    if (_companyDao != null) {
      return _companyDao;
    } else {
      synchronized(this) {
        if(_companyDao == null) {
          _companyDao = new CompanyDao_Impl(this);
        }
        return _companyDao;
      }
    }
  }

  // Same lazy, lock-guarded creation as companyDao. The capacity class DAO is built with this
  // database and reused afterwards.
  @Override
  public VehicleCapacityClassDao vehicleCapacityClassDao() {
    if (_vehicleCapacityClassDao != null) {
      return _vehicleCapacityClassDao;
    } else {
      synchronized(this) {
        if(_vehicleCapacityClassDao == null) {
          _vehicleCapacityClassDao = new VehicleCapacityClassDao_Impl(this);
        }
        return _vehicleCapacityClassDao;
      }
    }
  }

  // Same lazy creation. The check inside the lock keeps the vehicle option DAO a single shared
  // instance.
  @Override
  public VehicleOptionDao vehicleOptionDao() {
    if (_vehicleOptionDao != null) {
      return _vehicleOptionDao;
    } else {
      synchronized(this) {
        if(_vehicleOptionDao == null) {
          _vehicleOptionDao = new VehicleOptionDao_Impl(this);
        }
        return _vehicleOptionDao;
      }
    }
  }

  // Same pattern. The vehicle type DAO is created on first call and cached in its volatile field.
  @Override
  public VehicleTypeDao vehicleTypeDao() {
    if (_vehicleTypeDao != null) {
      return _vehicleTypeDao;
    } else {
      synchronized(this) {
        if(_vehicleTypeDao == null) {
          _vehicleTypeDao = new VehicleTypeDao_Impl(this);
        }
        return _vehicleTypeDao;
      }
    }
  }

  // Same pattern. This DAO is typed as VehicleSubtypeDao while the table in createAllTables is
  // vehicle_type_subtype.
  @Override
  public VehicleSubtypeDao vehicleSubtypeDao() {
    if (_vehicleSubtypeDao != null) {
      return _vehicleSubtypeDao;
    } else {
      synchronized(this) {
        if(_vehicleSubtypeDao == null) {
          _vehicleSubtypeDao = new VehicleSubtypeDao_Impl(this);
        }
        return _vehicleSubtypeDao;
      }
    }
  }

  // Same lazy, lock-guarded creation, this time for the vehicle model DAO.
  @Override
  public VehicleModelDao vehicleModelDao() {
    if (_vehicleModelDao != null) {
      return _vehicleModelDao;
    } else {
      synchronized(this) {
        if(_vehicleModelDao == null) {
          _vehicleModelDao = new VehicleModelDao_Impl(this);
        }
        return _vehicleModelDao;
      }
    }
  }

  // Same pattern for the nature-of-work DAO. Its table is the one with the NOT NULL isSelected
  // column, so inserts through it must set that value.
  @Override
  public NatureOfWorkDao natureOfWorkDao() {
    if (_natureOfWorkDao != null) {
      return _natureOfWorkDao;
    } else {
      synchronized(this) {
        if(_natureOfWorkDao == null) {
          _natureOfWorkDao = new NatureOfWorkDao_Impl(this);
        }
        return _natureOfWorkDao;
      }
    }
  }
}
