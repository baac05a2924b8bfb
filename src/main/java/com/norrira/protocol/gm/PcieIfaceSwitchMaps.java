/*
 * Builds integer tables, once when the class is first initialized, that turn an enum constant's
 * ordinal into a small case number, so that a switch over the _Fields enums of the PcieIface args
 * and result structs can branch on plain ints. Each table belongs to one enum. Its length is that
 * enum's values().length, the named constants get 1, 2, 3 and so on, and every other slot stays 0.
 * The static arrays are the only state, and the single static block fills them. The one
 * declaration that carries its own initializer must run before that block writes into it.
 */
package com.norrira.protocol.gm;

// Lookup tables mapping the ordinals of the PcieIface struct field enums to switch case labels.
class PcieIfaceSwitchMaps {
	/**
	 * Each table pairs with one enum. An ARGS table indexes the matching _args struct's _Fields
	 * enum, and a RESULT table indexes the _result one. A switch must read the table for the exact
	 * enum it switches on, because ordinals of different enums are unrelated: the same ordinal can
	 * mean a different constant in the next table.
	 */
	static final int[] M2M_AUTH_SERVER_REQUEST_ARGS_FIELDS;
	/**
	 * The final modifier fixes only the array reference. Code in this package can still write the
	 * elements, and any such write would change which case a switch takes on every later lookup
	 * for that enum.
	 */
	static final int[] M2M_AUTH_SERVER_REQUEST_RESULT_FIELDS;
	/**
	 * Case numbers restart at 1 in every table. The 1 given to AGREEMENT_INFO in this table does
	 * not clash with the 1 given to RESPONDER_ID in the server-request table, because each switch
	 * reads only its own array.
	 */
	static final int[] M2M_AUTH_CLIENT_REQUEST_ARGS_FIELDS;
	static final int[] M2M_AUTH_CLIENT_REQUEST_RESULT_FIELDS;
	static final int[] M2M_AUTH_CLIENT_VERIFY_ARGS_FIELDS;
	static final int[] M2M_AUTH_CLIENT_VERIFY_RESULT_FIELDS;
	/**
	 * The same constant name can carry different numbers in different tables. IN_MSG is 1 in this
	 * table, 2 in the client-reply table and 3 in the client-request and client-verify tables.
	 */
	static final int[] M2M_AUTH_SERVER_REPLY_ARGS_FIELDS;
	static final int[] M2M_AUTH_SERVER_REPLY_RESULT_FIELDS;
	static final int[] M2M_AUTH_CLIENT_REPLY_ARGS_FIELDS;
	static final int[] M2M_AUTH_CLIENT_REPLY_RESULT_FIELDS;
	static final int[] M2M_SYM_ENCRYPT_ARGS_FIELDS;
	static final int[] M2M_SYM_ENCRYPT_RESULT_FIELDS;
	static final int[] M2M_SYM_DECRYPT_ARGS_FIELDS;
	static final int[] M2M_SYM_DECRYPT_RESULT_FIELDS;
	/**
	 * Starting here, the DMS_CM tables follow the same args/result pattern as the M2M ones above.
	 * Result tables map only SUCCESS, and args tables map zero or more parameter constants.
	 */
	static final int[] DMS_CM_GENERATE_RANDOM_ARGS_FIELDS;
	static final int[] DMS_CM_GENERATE_RANDOM_RESULT_FIELDS;
	static final int[] DMS_CM_DIGEST_ARGS_FIELDS;
	static final int[] DMS_CM_DIGEST_RESULT_FIELDS;
	static final int[] DMS_CM_DIGEST_INIT_ARGS_FIELDS;
	static final int[] DMS_CM_DIGEST_INIT_RESULT_FIELDS;
	static final int[] DMS_CM_DIGEST_UPDATE_ARGS_FIELDS;
	static final int[] DMS_CM_DIGEST_UPDATE_RESULT_FIELDS;
	static final int[] DMS_CM_DIGEST_FINAL_ARGS_FIELDS;
	static final int[] DMS_CM_DIGEST_FINAL_RESULT_FIELDS;
	static final int[] DMS_CM_ENCRYPT_ARGS_FIELDS;
	static final int[] DMS_CM_ENCRYPT_RESULT_FIELDS;
	static final int[] DMS_CM_DECRYPT_ARGS_FIELDS;
	static final int[] DMS_CM_DECRYPT_RESULT_FIELDS;
	static final int[] DMS_CM_SIGN_ARGS_FIELDS;
	static final int[] DMS_CM_SIGN_RESULT_FIELDS;
	static final int[] DMS_CM_VERIFY_ARGS_FIELDS;
	static final int[] DMS_CM_VERIFY_RESULT_FIELDS;
	static final int[] DMS_CM_IDENTIFY_VERIFY_ARGS_FIELDS;
	static final int[] DMS_CM_IDENTIFY_VERIFY_RESULT_FIELDS;
	/**
	 * This args table gets an array but no stores in the static block, so all its slots read 0.
	 * The generate-center-pkx, test-self, get-key-pool-info, gen-matix, export-identity,
	 * export-pkm, get-info, reload-IP-list and single-detection args tables are left the same way.
	 */
	static final int[] DMS_CM_GENERATE_PKX_ARGS_FIELDS;
	static final int[] DMS_CM_GENERATE_PKX_RESULT_FIELDS;
	static final int[] DMS_CM_IMPORT_SKE_ARGS_FIELDS;
	static final int[] DMS_CM_IMPORT_SKE_RESULT_FIELDS;
	static final int[] DMS_CM_BACKUP_KEY_ARGS_FIELDS;
	static final int[] DMS_CM_BACKUP_KEY_RESULT_FIELDS;
	static final int[] DMS_CM_RECOVER_KEY_INIT_ARGS_FIELDS;
	static final int[] DMS_CM_RECOVER_KEY_INIT_RESULT_FIELDS;
	static final int[] DMS_CM_IMPORT_KEY_DATA_ARGS_FIELDS;
	static final int[] DMS_CM_IMPORT_KEY_DATA_RESULT_FIELDS;
	static final int[] DMS_CM_RECOVER_KEY_ARGS_FIELDS;
	static final int[] DMS_CM_RECOVER_KEY_RESULT_FIELDS;
	static final int[] DMS_CM_EXPORT_PK_ARGS_FIELDS;
	static final int[] DMS_CM_EXPORT_PK_RESULT_FIELDS;
	static final int[] DMS_CM_MACHINE_INIT_ARGS_FIELDS;
	static final int[] DMS_CM_MACHINE_INIT_RESULT_FIELDS;
	static final int[] DMS_CM_GET_INFO_ARGS_FIELDS;
	static final int[] DMS_CM_GET_INFO_RESULT_FIELDS;
	static final int[] DMS_CM_GET_PRIVATEKEY_ACCESS_RIGHT_ARGS_FIELDS;
	static final int[] DMS_CM_GET_PRIVATEKEY_ACCESS_RIGHT_RESULT_FIELDS;
	static final int[] DMS_CM_CHANGE_KEY_PIN_ARGS_FIELDS;
	static final int[] DMS_CM_CHANGE_KEY_PIN_RESULT_FIELDS;
	static final int[] DMS_CM_CHANGE_MANAGE_PIN_ARGS_FIELDS;
	static final int[] DMS_CM_CHANGE_MANAGE_PIN_RESULT_FIELDS;
	static final int[] DMS_CM_BACKUP_ALL_ARGS_FIELDS;
	static final int[] DMS_CM_BACKUP_ALL_RESULT_FIELDS;
	static final int[] DMS_CM_GET_BACKUP_DATA_ARGS_FIELDS;
	static final int[] DMS_CM_GET_BACKUP_DATA_RESULT_FIELDS;
	static final int[] DMS_CM_RECOVER_ALL_ARGS_FIELDS;
	static final int[] DMS_CM_RECOVER_ALL_RESULT_FIELDS;
	static final int[] DMS_CM_IMPORT_PKM_ARGS_FIELDS;
	static final int[] DMS_CM_IMPORT_PKM_RESULT_FIELDS;
	static final int[] DMS_CM_EXPORT_PKM_ARGS_FIELDS;
	static final int[] DMS_CM_EXPORT_PKM_RESULT_FIELDS;
	static final int[] DMS_CM_IMPORT_IDENTITY_ARGS_FIELDS;
	static final int[] DMS_CM_IMPORT_IDENTITY_RESULT_FIELDS;
	static final int[] DMS_CM_EXPORT_IDENTITY_ARGS_FIELDS;
	static final int[] DMS_CM_EXPORT_IDENTITY_RESULT_FIELDS;
	/**
	 * The DMC prefix matches the dmcCM_delete_container structs that this pair is sized and filled
	 * from. Renaming one side alone would tie the table to a different enum.
	 */
	static final int[] DMC_CM_DELETE_CONTAINER_ARGS_FIELDS;
	static final int[] DMC_CM_DELETE_CONTAINER_RESULT_FIELDS;
	static final int[] DMS_CM_RELEASE_PRIVATEKEY_ACCESS_RIGHT_ARGS_FIELDS;
	static final int[] DMS_CM_RELEASE_PRIVATEKEY_ACCESS_RIGHT_RESULT_FIELDS;
	static final int[] DMS_CM_GEN_MATIX_ARGS_FIELDS;
	static final int[] DMS_CM_GEN_MATIX_RESULT_FIELDS;
	static final int[] DMS_CM_IDENTIFY_SIGN_ARGS_FIELDS;
	static final int[] DMS_CM_IDENTIFY_SIGN_RESULT_FIELDS;
	static final int[] DMS_CM_CALULATE_PERSON_KEY_ARGS_FIELDS;
	static final int[] DMS_CM_CALULATE_PERSON_KEY_RESULT_FIELDS;
	static final int[] DMS_CM_GET_KEY_POOL_INFO_ARGS_FIELDS;
	static final int[] DMS_CM_GET_KEY_POOL_INFO_RESULT_FIELDS;
	static final int[] DMS_CM_GEN_CENTER_KEY_ARGS_FIELDS;
	static final int[] DMS_CM_GEN_CENTER_KEY_RESULT_FIELDS;
	static final int[] DMS_CM_TEST_SELF_ARGS_FIELDS;
	static final int[] DMS_CM_TEST_SELF_RESULT_FIELDS;
	static final int[] DMS_CM_GENERATE_CENTER_PKX_ARGS_FIELDS;
	static final int[] DMS_CM_GENERATE_CENTER_PKX_RESULT_FIELDS;
	static final int[] DMS_CM_IMPORT_CENTER_SKE_ARGS_FIELDS;
	static final int[] DMS_CM_IMPORT_CENTER_SKE_RESULT_FIELDS;
	static final int[] DMS_CM_GENERATE_PKY_ARGS_FIELDS;
	static final int[] DMS_CM_GENERATE_PKY_RESULT_FIELDS;
	/**
	 * This table and the _EX one below both map GK_P to 1. They are still separate arrays sized
	 * from separate enums, so neither can stand in for the other.
	 */
	static final int[] DMS_CM_CALCULATE_COOPERATE_KEY_ARGS_FIELDS;
	static final int[] DMS_CM_CALCULATE_COOPERATE_KEY_RESULT_FIELDS;
	static final int[] DMS_CM_CALCULATE_D4_ARGS_FIELDS;
	static final int[] DMS_CM_CALCULATE_D4_RESULT_FIELDS;
	static final int[] DMS_CM_COP_SIGN_START_ARGS_FIELDS;
	static final int[] DMS_CM_COP_SIGN_START_RESULT_FIELDS;
	static final int[] DMS_CM_COP_SIGN_END_ARGS_FIELDS;
	static final int[] DMS_CM_COP_SIGN_END_RESULT_FIELDS;
	static final int[] DMS_CM_COP_DECRYPT_ARGS_FIELDS;
	static final int[] DMS_CM_COP_DECRYPT_RESULT_FIELDS;
	static final int[] DMS_CM_USE_NEW_PKS_ENC_DATA_ARGS_FIELDS;
	static final int[] DMS_CM_USE_NEW_PKS_ENC_DATA_RESULT_FIELDS;
	static final int[] DMS_CM_SIGN_NEW_ARGS_FIELDS;
	static final int[] DMS_CM_SIGN_NEW_RESULT_FIELDS;
	static final int[] DMS_CM_CALCULATE_COOPERATE_KEY_EX_ARGS_FIELDS;
	static final int[] DMS_CM_CALCULATE_COOPERATE_KEY_EX_RESULT_FIELDS;
	static final int[] DMS_CM_COP_SIGN_ARGS_FIELDS;
	static final int[] DMS_CM_COP_SIGN_RESULT_FIELDS;
	/**
	 * The threshold tables that follow share several constant names, such as RECOVER_NUM,
	 * MANAGE_PIN, IS_FULL_KEY and KEY_INDEX, but assign them different numbers in each table.
	 */
	static final int[] DMS_CM_SEGMENT_KEY_THRESHOLD_ARGS_FIELDS;
	static final int[] DMS_CM_SEGMENT_KEY_THRESHOLD_RESULT_FIELDS;
	static final int[] DMS_CM_GET_SEGMENT_KEY_THRESHOLD_ARGS_FIELDS;
	static final int[] DMS_CM_GET_SEGMENT_KEY_THRESHOLD_RESULT_FIELDS;
	static final int[] DMS_CM_KEY_RECOVERY_INIT_THRESHOLD_ARGS_FIELDS;
	static final int[] DMS_CM_KEY_RECOVERY_INIT_THRESHOLD_RESULT_FIELDS;
	static final int[] DMS_CM_IMPORT_SEGMENT_KEY_THRESHOLD_ARGS_FIELDS;
	static final int[] DMS_CM_IMPORT_SEGMENT_KEY_THRESHOLD_RESULT_FIELDS;
	static final int[] DMS_CM_KEY_RECOVERY_THRESHOLD_ARGS_FIELDS;
	static final int[] DMS_CM_KEY_RECOVERY_THRESHOLD_RESULT_FIELDS;
	static final int[] DMS_CM_RELOAD_IP_LIST_ARGS_FIELDS;
	static final int[] DMS_CM_RELOAD_IP_LIST_RESULT_FIELDS;
	static final int[] DMS_CM_SINGLEDETECTION_ARGS_FIELDS;
	/**
	 * This is the only table created at its declaration instead of inside the static block. Static
	 * initializers run in textual order, so this array exists before the block's first store into
	 * it. If this creation moved below that store, the store would meet a null array.
	 */
	static final int[] DMS_CM_SINGLEDETECTION_RESULT_FIELDS = new int[PcieIface.dmsCM_Singledetection_result._Fields.values().length];

	static {
		// Each store sits in its own try block. If a named constant cannot be resolved at run
		// time, the NoSuchFieldError is swallowed and only that slot stays 0. Later statements
		// still run, so one unresolved constant does not stop the remaining tables from filling.
		try {
			DMS_CM_SINGLEDETECTION_RESULT_FIELDS[PcieIface.dmsCM_Singledetection_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// No constant is stored into this args array. Every ordinal therefore reads 0, which
		// matches none of the case numbers, 1 and up, handed out in this block.
		DMS_CM_SINGLEDETECTION_ARGS_FIELDS = new int[PcieIface.dmsCM_Singledetection_args._Fields.values().length];
		// The length is read from values().length while this class initializes. It always covers
		// every ordinal of the enum as loaded, including constants this block never names, and
		// those read 0.
		DMS_CM_RELOAD_IP_LIST_RESULT_FIELDS = new int[PcieIface.dmsCM_ReloadIpList_result._Fields.values().length];
		try {
			DMS_CM_RELOAD_IP_LIST_RESULT_FIELDS[PcieIface.dmsCM_ReloadIpList_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_RELOAD_IP_LIST_ARGS_FIELDS = new int[PcieIface.dmsCM_ReloadIpList_args._Fields.values().length];
		// The array creations, unlike the stores, are not inside try blocks. If a nested PcieIface
		// struct or its _Fields enum cannot be loaded, the error escapes the static block and this
		// class fails to initialize. Every later use of any table then fails, not just this one.
		DMS_CM_KEY_RECOVERY_THRESHOLD_RESULT_FIELDS = new int[PcieIface.dmsCM_KeyRecoveryThreshold_result._Fields.values().length];
		try {
			DMS_CM_KEY_RECOVERY_THRESHOLD_RESULT_FIELDS[PcieIface.dmsCM_KeyRecoveryThreshold_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_KEY_RECOVERY_THRESHOLD_ARGS_FIELDS = new int[PcieIface.dmsCM_KeyRecoveryThreshold_args._Fields.values().length];
		// Case numbers follow the order of the stores below: RECOVER_NUM 1, MANAGE_PIN 2,
		// IS_FULL_KEY 3, KEY_INDEX 4, PCI_ENC_DATA 5. They are independent of the ordinals; if
		// KEY_INDEX had ordinal 0, slot 0 would still hold 4.
		try {
			DMS_CM_KEY_RECOVERY_THRESHOLD_ARGS_FIELDS[PcieIface.dmsCM_KeyRecoveryThreshold_args._Fields.RECOVER_NUM.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			// Numbers within one table stay distinct. If two constants shared a number, a switch
			// reading this table would send both to the same case label.
			DMS_CM_KEY_RECOVERY_THRESHOLD_ARGS_FIELDS[PcieIface.dmsCM_KeyRecoveryThreshold_args._Fields.MANAGE_PIN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_KEY_RECOVERY_THRESHOLD_ARGS_FIELDS[PcieIface.dmsCM_KeyRecoveryThreshold_args._Fields.IS_FULL_KEY.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_KEY_RECOVERY_THRESHOLD_ARGS_FIELDS[PcieIface.dmsCM_KeyRecoveryThreshold_args._Fields.KEY_INDEX.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_KEY_RECOVERY_THRESHOLD_ARGS_FIELDS[PcieIface.dmsCM_KeyRecoveryThreshold_args._Fields.PCI_ENC_DATA.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		// Like every other result table, this one maps only SUCCESS, to 1. A switch reading it can
		// distinguish SUCCESS from every other constant of that enum, which all read 0.
		DMS_CM_IMPORT_SEGMENT_KEY_THRESHOLD_RESULT_FIELDS = new int[PcieIface.dmsCM_ImportSegmentKeyThreshold_result._Fields.values().length];
		try {
			DMS_CM_IMPORT_SEGMENT_KEY_THRESHOLD_RESULT_FIELDS[PcieIface.dmsCM_ImportSegmentKeyThreshold_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The import-segment-key-threshold args get ENCRYPT_PIN as 1 and SEG_KEY_DATA as 2.
		DMS_CM_IMPORT_SEGMENT_KEY_THRESHOLD_ARGS_FIELDS = new int[PcieIface.dmsCM_ImportSegmentKeyThreshold_args._Fields.values().length];
		try {
			DMS_CM_IMPORT_SEGMENT_KEY_THRESHOLD_ARGS_FIELDS[PcieIface.dmsCM_ImportSegmentKeyThreshold_args._Fields.ENCRYPT_PIN.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_IMPORT_SEGMENT_KEY_THRESHOLD_ARGS_FIELDS[PcieIface.dmsCM_ImportSegmentKeyThreshold_args._Fields.SEG_KEY_DATA.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		DMS_CM_KEY_RECOVERY_INIT_THRESHOLD_RESULT_FIELDS = new int[PcieIface.dmsCM_KeyRecoveryInitThreshold_result._Fields.values().length];
		try {
			DMS_CM_KEY_RECOVERY_INIT_THRESHOLD_RESULT_FIELDS[PcieIface.dmsCM_KeyRecoveryInitThreshold_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The key-recovery-init-threshold args map a single constant, MANAGE_PIN, to 1.
		DMS_CM_KEY_RECOVERY_INIT_THRESHOLD_ARGS_FIELDS = new int[PcieIface.dmsCM_KeyRecoveryInitThreshold_args._Fields.values().length];
		try {
			DMS_CM_KEY_RECOVERY_INIT_THRESHOLD_ARGS_FIELDS[PcieIface.dmsCM_KeyRecoveryInitThreshold_args._Fields.MANAGE_PIN.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_GET_SEGMENT_KEY_THRESHOLD_RESULT_FIELDS = new int[PcieIface.dmsCM_GetSegMentKeyThreshold_result._Fields.values().length];
		try {
			DMS_CM_GET_SEGMENT_KEY_THRESHOLD_RESULT_FIELDS[PcieIface.dmsCM_GetSegMentKeyThreshold_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The struct names use the casing GetSegMentKeyThreshold, and these lines must reference
		// them exactly so. ENCRYPT_PIN is 1 here, as it is in the import-segment-key-threshold
		// args table.
		DMS_CM_GET_SEGMENT_KEY_THRESHOLD_ARGS_FIELDS = new int[PcieIface.dmsCM_GetSegMentKeyThreshold_args._Fields.values().length];
		try {
			DMS_CM_GET_SEGMENT_KEY_THRESHOLD_ARGS_FIELDS[PcieIface.dmsCM_GetSegMentKeyThreshold_args._Fields.ENCRYPT_PIN.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_SEGMENT_KEY_THRESHOLD_RESULT_FIELDS = new int[PcieIface.dmsCM_SegMentKeyThreshold_result._Fields.values().length];
		try {
			DMS_CM_SEGMENT_KEY_THRESHOLD_RESULT_FIELDS[PcieIface.dmsCM_SegMentKeyThreshold_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// These are the same constants as the key-recovery-threshold args table, shifted by one.
		// SGM_NUM takes 1, so RECOVER_NUM becomes 2, MANAGE_PIN 3, IS_FULL_KEY 4 and KEY_INDEX 5.
		// Copying numbers from one of these tables to the other would misroute every case.
		DMS_CM_SEGMENT_KEY_THRESHOLD_ARGS_FIELDS = new int[PcieIface.dmsCM_SegMentKeyThreshold_args._Fields.values().length];
		try {
			DMS_CM_SEGMENT_KEY_THRESHOLD_ARGS_FIELDS[PcieIface.dmsCM_SegMentKeyThreshold_args._Fields.SGM_NUM.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_SEGMENT_KEY_THRESHOLD_ARGS_FIELDS[PcieIface.dmsCM_SegMentKeyThreshold_args._Fields.RECOVER_NUM.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_SEGMENT_KEY_THRESHOLD_ARGS_FIELDS[PcieIface.dmsCM_SegMentKeyThreshold_args._Fields.MANAGE_PIN.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_SEGMENT_KEY_THRESHOLD_ARGS_FIELDS[PcieIface.dmsCM_SegMentKeyThreshold_args._Fields.IS_FULL_KEY.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_SEGMENT_KEY_THRESHOLD_ARGS_FIELDS[PcieIface.dmsCM_SegMentKeyThreshold_args._Fields.KEY_INDEX.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		DMS_CM_COP_SIGN_RESULT_FIELDS = new int[PcieIface.dmsCM_cop_sign_result._Fields.values().length];
		try {
			DMS_CM_COP_SIGN_RESULT_FIELDS[PcieIface.dmsCM_cop_sign_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The cop-sign args are numbered UI_INDEX 1, E_BN 2, R1 3 and ENC_D4_BY_PKS 4.
		DMS_CM_COP_SIGN_ARGS_FIELDS = new int[PcieIface.dmsCM_cop_sign_args._Fields.values().length];
		try {
			DMS_CM_COP_SIGN_ARGS_FIELDS[PcieIface.dmsCM_cop_sign_args._Fields.UI_INDEX.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_COP_SIGN_ARGS_FIELDS[PcieIface.dmsCM_cop_sign_args._Fields.E_BN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_COP_SIGN_ARGS_FIELDS[PcieIface.dmsCM_cop_sign_args._Fields.R1.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_COP_SIGN_ARGS_FIELDS[PcieIface.dmsCM_cop_sign_args._Fields.ENC_D4_BY_PKS.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		// The _ex cooperate-key tables are sized from their own _ex structs and filled
		// independently of the plain cooperate-key tables further down.
		DMS_CM_CALCULATE_COOPERATE_KEY_EX_RESULT_FIELDS = new int[PcieIface.dmsCM_calculate_cooperate_key_ex_result._Fields.values().length];
		try {
			DMS_CM_CALCULATE_COOPERATE_KEY_EX_RESULT_FIELDS[PcieIface.dmsCM_calculate_cooperate_key_ex_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_CALCULATE_COOPERATE_KEY_EX_ARGS_FIELDS = new int[PcieIface.dmsCM_calculate_cooperate_key_ex_args._Fields.values().length];
		try {
			DMS_CM_CALCULATE_COOPERATE_KEY_EX_ARGS_FIELDS[PcieIface.dmsCM_calculate_cooperate_key_ex_args._Fields.GK_P.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_SIGN_NEW_RESULT_FIELDS = new int[PcieIface.dmsCM_sign_new_result._Fields.values().length];
		try {
			DMS_CM_SIGN_NEW_RESULT_FIELDS[PcieIface.dmsCM_sign_new_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// DS_P is 1 here, as in the plain sign args table. The two tables still index different
		// enums.
		DMS_CM_SIGN_NEW_ARGS_FIELDS = new int[PcieIface.dmsCM_sign_new_args._Fields.values().length];
		try {
			DMS_CM_SIGN_NEW_ARGS_FIELDS[PcieIface.dmsCM_sign_new_args._Fields.DS_P.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_USE_NEW_PKS_ENC_DATA_RESULT_FIELDS = new int[PcieIface.dmsCM_use_new_pks_enc_data_result._Fields.values().length];
		try {
			DMS_CM_USE_NEW_PKS_ENC_DATA_RESULT_FIELDS[PcieIface.dmsCM_use_new_pks_enc_data_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// Three constants are mapped here: UI_OLD_SKS_INDEX 1, UI_NEW_PKS_INDEX 2 and
		// ENC_DATA_BY_OLD_PKS 3.
		DMS_CM_USE_NEW_PKS_ENC_DATA_ARGS_FIELDS = new int[PcieIface.dmsCM_use_new_pks_enc_data_args._Fields.values().length];
		try {
			DMS_CM_USE_NEW_PKS_ENC_DATA_ARGS_FIELDS[PcieIface.dmsCM_use_new_pks_enc_data_args._Fields.UI_OLD_SKS_INDEX.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_USE_NEW_PKS_ENC_DATA_ARGS_FIELDS[PcieIface.dmsCM_use_new_pks_enc_data_args._Fields.UI_NEW_PKS_INDEX.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_USE_NEW_PKS_ENC_DATA_ARGS_FIELDS[PcieIface.dmsCM_use_new_pks_enc_data_args._Fields.ENC_DATA_BY_OLD_PKS.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		DMS_CM_COP_DECRYPT_RESULT_FIELDS = new int[PcieIface.dmsCM_cop_decrypt_result._Fields.values().length];
		try {
			DMS_CM_COP_DECRYPT_RESULT_FIELDS[PcieIface.dmsCM_cop_decrypt_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The cop-decrypt args are numbered UI_INDEX 1, ENC_D2_BY_PKS 2 and C1 3.
		DMS_CM_COP_DECRYPT_ARGS_FIELDS = new int[PcieIface.dmsCM_cop_decrypt_args._Fields.values().length];
		try {
			DMS_CM_COP_DECRYPT_ARGS_FIELDS[PcieIface.dmsCM_cop_decrypt_args._Fields.UI_INDEX.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_COP_DECRYPT_ARGS_FIELDS[PcieIface.dmsCM_cop_decrypt_args._Fields.ENC_D2_BY_PKS.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_COP_DECRYPT_ARGS_FIELDS[PcieIface.dmsCM_cop_decrypt_args._Fields.C1.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		DMS_CM_COP_SIGN_END_RESULT_FIELDS = new int[PcieIface.dmsCM_cop_sign_end_result._Fields.values().length];
		try {
			DMS_CM_COP_SIGN_END_RESULT_FIELDS[PcieIface.dmsCM_cop_sign_end_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// UI_INDEX comes last in this table, at 4, after BN_R 1, ENC_D4_BY_PKS 2 and ENC_K3_K4 3.
		// It is 1 in the cop-sign-start, cop-sign, cop-decrypt, calculateD4 and generate-pky args
		// tables.
		DMS_CM_COP_SIGN_END_ARGS_FIELDS = new int[PcieIface.dmsCM_cop_sign_end_args._Fields.values().length];
		try {
			DMS_CM_COP_SIGN_END_ARGS_FIELDS[PcieIface.dmsCM_cop_sign_end_args._Fields.BN_R.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_COP_SIGN_END_ARGS_FIELDS[PcieIface.dmsCM_cop_sign_end_args._Fields.ENC_D4_BY_PKS.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_COP_SIGN_END_ARGS_FIELDS[PcieIface.dmsCM_cop_sign_end_args._Fields.ENC_K3_K4.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_COP_SIGN_END_ARGS_FIELDS[PcieIface.dmsCM_cop_sign_end_args._Fields.UI_INDEX.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		DMS_CM_COP_SIGN_START_RESULT_FIELDS = new int[PcieIface.dmsCM_cop_sign_start_result._Fields.values().length];
		try {
			DMS_CM_COP_SIGN_START_RESULT_FIELDS[PcieIface.dmsCM_cop_sign_start_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The cop-sign-start args map only UI_INDEX, to 1.
		DMS_CM_COP_SIGN_START_ARGS_FIELDS = new int[PcieIface.dmsCM_cop_sign_start_args._Fields.values().length];
		try {
			DMS_CM_COP_SIGN_START_ARGS_FIELDS[PcieIface.dmsCM_cop_sign_start_args._Fields.UI_INDEX.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_CALCULATE_D4_RESULT_FIELDS = new int[PcieIface.dmsCM_calculateD4_result._Fields.values().length];
		try {
			DMS_CM_CALCULATE_D4_RESULT_FIELDS[PcieIface.dmsCM_calculateD4_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The calculateD4 args are numbered UI_INDEX 1, ENC_Y_BY_PS 2 and ENC_D2_BY_PKY 3.
		DMS_CM_CALCULATE_D4_ARGS_FIELDS = new int[PcieIface.dmsCM_calculateD4_args._Fields.values().length];
		try {
			DMS_CM_CALCULATE_D4_ARGS_FIELDS[PcieIface.dmsCM_calculateD4_args._Fields.UI_INDEX.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_CALCULATE_D4_ARGS_FIELDS[PcieIface.dmsCM_calculateD4_args._Fields.ENC_Y_BY_PS.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_CALCULATE_D4_ARGS_FIELDS[PcieIface.dmsCM_calculateD4_args._Fields.ENC_D2_BY_PKY.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		DMS_CM_CALCULATE_COOPERATE_KEY_RESULT_FIELDS = new int[PcieIface.dmsCM_calculate_cooperate_key_result._Fields.values().length];
		try {
			DMS_CM_CALCULATE_COOPERATE_KEY_RESULT_FIELDS[PcieIface.dmsCM_calculate_cooperate_key_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// GK_P maps to 1 here, as in the _ex and calulate-person-key args tables.
		DMS_CM_CALCULATE_COOPERATE_KEY_ARGS_FIELDS = new int[PcieIface.dmsCM_calculate_cooperate_key_args._Fields.values().length];
		try {
			DMS_CM_CALCULATE_COOPERATE_KEY_ARGS_FIELDS[PcieIface.dmsCM_calculate_cooperate_key_args._Fields.GK_P.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_GENERATE_PKY_RESULT_FIELDS = new int[PcieIface.dmsCM_generate_pky_result._Fields.values().length];
		try {
			DMS_CM_GENERATE_PKY_RESULT_FIELDS[PcieIface.dmsCM_generate_pky_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The generate-pky args are numbered UI_INDEX 1 and PKX 2.
		DMS_CM_GENERATE_PKY_ARGS_FIELDS = new int[PcieIface.dmsCM_generate_pky_args._Fields.values().length];
		try {
			DMS_CM_GENERATE_PKY_ARGS_FIELDS[PcieIface.dmsCM_generate_pky_args._Fields.UI_INDEX.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_GENERATE_PKY_ARGS_FIELDS[PcieIface.dmsCM_generate_pky_args._Fields.PKX.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		DMS_CM_IMPORT_CENTER_SKE_RESULT_FIELDS = new int[PcieIface.dmsCM_import_center_ske_result._Fields.values().length];
		try {
			DMS_CM_IMPORT_CENTER_SKE_RESULT_FIELDS[PcieIface.dmsCM_import_center_ske_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// CENTER_SKE is 1 and MANAGE_PIN is 2 here. In the plain import-ske args table, MANAGE_PIN
		// is 3, after SKE 1 and KEY_INDEX 2.
		DMS_CM_IMPORT_CENTER_SKE_ARGS_FIELDS = new int[PcieIface.dmsCM_import_center_ske_args._Fields.values().length];
		try {
			DMS_CM_IMPORT_CENTER_SKE_ARGS_FIELDS[PcieIface.dmsCM_import_center_ske_args._Fields.CENTER_SKE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_IMPORT_CENTER_SKE_ARGS_FIELDS[PcieIface.dmsCM_import_center_ske_args._Fields.MANAGE_PIN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		DMS_CM_GENERATE_CENTER_PKX_RESULT_FIELDS = new int[PcieIface.dmsCM_generate_center_pkx_result._Fields.values().length];
		try {
			DMS_CM_GENERATE_CENTER_PKX_RESULT_FIELDS[PcieIface.dmsCM_generate_center_pkx_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The generate-center-pkx args and test-self args arrays are created here with no stores,
		// so every slot in both reads 0.
		DMS_CM_GENERATE_CENTER_PKX_ARGS_FIELDS = new int[PcieIface.dmsCM_generate_center_pkx_args._Fields.values().length];
		DMS_CM_TEST_SELF_RESULT_FIELDS = new int[PcieIface.dmsCM_test_self_result._Fields.values().length];
		try {
			DMS_CM_TEST_SELF_RESULT_FIELDS[PcieIface.dmsCM_test_self_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_TEST_SELF_ARGS_FIELDS = new int[PcieIface.dmsCM_test_self_args._Fields.values().length];
		DMS_CM_GEN_CENTER_KEY_RESULT_FIELDS = new int[PcieIface.dmsCM_gen_center_key_result._Fields.values().length];
		try {
			DMS_CM_GEN_CENTER_KEY_RESULT_FIELDS[PcieIface.dmsCM_gen_center_key_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The gen-center-key args map GCK_P to 1.
		DMS_CM_GEN_CENTER_KEY_ARGS_FIELDS = new int[PcieIface.dmsCM_gen_center_key_args._Fields.values().length];
		try {
			DMS_CM_GEN_CENTER_KEY_ARGS_FIELDS[PcieIface.dmsCM_gen_center_key_args._Fields.GCK_P.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_GET_KEY_POOL_INFO_RESULT_FIELDS = new int[PcieIface.dmsCM_get_key_pool_info_result._Fields.values().length];
		try {
			DMS_CM_GET_KEY_POOL_INFO_RESULT_FIELDS[PcieIface.dmsCM_get_key_pool_info_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The key-pool-info args table stays all zeros.
		DMS_CM_GET_KEY_POOL_INFO_ARGS_FIELDS = new int[PcieIface.dmsCM_get_key_pool_info_args._Fields.values().length];
		DMS_CM_CALULATE_PERSON_KEY_RESULT_FIELDS = new int[PcieIface.dmsCM_calulate_person_key_result._Fields.values().length];
		try {
			DMS_CM_CALULATE_PERSON_KEY_RESULT_FIELDS[PcieIface.dmsCM_calulate_person_key_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_CALULATE_PERSON_KEY_ARGS_FIELDS = new int[PcieIface.dmsCM_calulate_person_key_args._Fields.values().length];
		try {
			DMS_CM_CALULATE_PERSON_KEY_ARGS_FIELDS[PcieIface.dmsCM_calulate_person_key_args._Fields.GK_P.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_IDENTIFY_SIGN_RESULT_FIELDS = new int[PcieIface.dmsCM_identify_sign_result._Fields.values().length];
		try {
			DMS_CM_IDENTIFY_SIGN_RESULT_FIELDS[PcieIface.dmsCM_identify_sign_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The identify-sign args map IDS_P to 1.
		DMS_CM_IDENTIFY_SIGN_ARGS_FIELDS = new int[PcieIface.dmsCM_identify_sign_args._Fields.values().length];
		try {
			DMS_CM_IDENTIFY_SIGN_ARGS_FIELDS[PcieIface.dmsCM_identify_sign_args._Fields.IDS_P.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_GEN_MATIX_RESULT_FIELDS = new int[PcieIface.dmsCM_gen_matix_result._Fields.values().length];
		try {
			DMS_CM_GEN_MATIX_RESULT_FIELDS[PcieIface.dmsCM_gen_matix_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The gen-matix args table, spelled as it stands, stays all zeros.
		DMS_CM_GEN_MATIX_ARGS_FIELDS = new int[PcieIface.dmsCM_gen_matix_args._Fields.values().length];
		DMS_CM_RELEASE_PRIVATEKEY_ACCESS_RIGHT_RESULT_FIELDS = new int[PcieIface.dmsCM_release_privatekey_access_right_result._Fields.values().length];
		try {
			DMS_CM_RELEASE_PRIVATEKEY_ACCESS_RIGHT_RESULT_FIELDS[PcieIface.dmsCM_release_privatekey_access_right_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_RELEASE_PRIVATEKEY_ACCESS_RIGHT_ARGS_FIELDS = new int[PcieIface.dmsCM_release_privatekey_access_right_args._Fields.values().length];
		try {
			DMS_CM_RELEASE_PRIVATEKEY_ACCESS_RIGHT_ARGS_FIELDS[PcieIface.dmsCM_release_privatekey_access_right_args._Fields.KEY_INDEX.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMC_CM_DELETE_CONTAINER_RESULT_FIELDS = new int[PcieIface.dmcCM_delete_container_result._Fields.values().length];
		try {
			DMC_CM_DELETE_CONTAINER_RESULT_FIELDS[PcieIface.dmcCM_delete_container_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The delete-container args are numbered KEY_INDEX 1 and MANAGE_PIN 2.
		DMC_CM_DELETE_CONTAINER_ARGS_FIELDS = new int[PcieIface.dmcCM_delete_container_args._Fields.values().length];
		try {
			DMC_CM_DELETE_CONTAINER_ARGS_FIELDS[PcieIface.dmcCM_delete_container_args._Fields.KEY_INDEX.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			DMC_CM_DELETE_CONTAINER_ARGS_FIELDS[PcieIface.dmcCM_delete_container_args._Fields.MANAGE_PIN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		DMS_CM_EXPORT_IDENTITY_RESULT_FIELDS = new int[PcieIface.dmsCM_export_identity_result._Fields.values().length];
		try {
			DMS_CM_EXPORT_IDENTITY_RESULT_FIELDS[PcieIface.dmsCM_export_identity_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The export-identity args table is left at 0, while the import-identity args below map
		// IDENTITY to 1.
		DMS_CM_EXPORT_IDENTITY_ARGS_FIELDS = new int[PcieIface.dmsCM_export_identity_args._Fields.values().length];
		DMS_CM_IMPORT_IDENTITY_RESULT_FIELDS = new int[PcieIface.dmsCM_import_identity_result._Fields.values().length];
		try {
			DMS_CM_IMPORT_IDENTITY_RESULT_FIELDS[PcieIface.dmsCM_import_identity_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_IMPORT_IDENTITY_ARGS_FIELDS = new int[PcieIface.dmsCM_import_identity_args._Fields.values().length];
		try {
			DMS_CM_IMPORT_IDENTITY_ARGS_FIELDS[PcieIface.dmsCM_import_identity_args._Fields.IDENTITY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_EXPORT_PKM_RESULT_FIELDS = new int[PcieIface.dmsCM_export_pkm_result._Fields.values().length];
		try {
			DMS_CM_EXPORT_PKM_RESULT_FIELDS[PcieIface.dmsCM_export_pkm_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The export-pkm args table is left at 0, while the import-pkm args below map PKM to 1.
		DMS_CM_EXPORT_PKM_ARGS_FIELDS = new int[PcieIface.dmsCM_export_pkm_args._Fields.values().length];
		DMS_CM_IMPORT_PKM_RESULT_FIELDS = new int[PcieIface.dmsCM_import_pkm_result._Fields.values().length];
		try {
			DMS_CM_IMPORT_PKM_RESULT_FIELDS[PcieIface.dmsCM_import_pkm_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_IMPORT_PKM_ARGS_FIELDS = new int[PcieIface.dmsCM_import_pkm_args._Fields.values().length];
		try {
			DMS_CM_IMPORT_PKM_ARGS_FIELDS[PcieIface.dmsCM_import_pkm_args._Fields.PKM.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_RECOVER_ALL_RESULT_FIELDS = new int[PcieIface.dmsCM_recover_all_result._Fields.values().length];
		try {
			DMS_CM_RECOVER_ALL_RESULT_FIELDS[PcieIface.dmsCM_recover_all_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The recover-all args are numbered GROUP_NUM 1 and MANAGE_PIN 2. The backup-all args
		// further down use the same shape, with BACKUP_NUM 1 and MANAGE_PIN 2.
		DMS_CM_RECOVER_ALL_ARGS_FIELDS = new int[PcieIface.dmsCM_recover_all_args._Fields.values().length];
		try {
			DMS_CM_RECOVER_ALL_ARGS_FIELDS[PcieIface.dmsCM_recover_all_args._Fields.GROUP_NUM.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_RECOVER_ALL_ARGS_FIELDS[PcieIface.dmsCM_recover_all_args._Fields.MANAGE_PIN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		DMS_CM_GET_BACKUP_DATA_RESULT_FIELDS = new int[PcieIface.dmsCM_get_backup_data_result._Fields.values().length];
		try {
			DMS_CM_GET_BACKUP_DATA_RESULT_FIELDS[PcieIface.dmsCM_get_backup_data_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The get-backup-data args map ENCRYPT_PIN to 1.
		DMS_CM_GET_BACKUP_DATA_ARGS_FIELDS = new int[PcieIface.dmsCM_get_backup_data_args._Fields.values().length];
		try {
			DMS_CM_GET_BACKUP_DATA_ARGS_FIELDS[PcieIface.dmsCM_get_backup_data_args._Fields.ENCRYPT_PIN.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_BACKUP_ALL_RESULT_FIELDS = new int[PcieIface.dmsCM_backup_all_result._Fields.values().length];
		try {
			DMS_CM_BACKUP_ALL_RESULT_FIELDS[PcieIface.dmsCM_backup_all_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_BACKUP_ALL_ARGS_FIELDS = new int[PcieIface.dmsCM_backup_all_args._Fields.values().length];
		try {
			DMS_CM_BACKUP_ALL_ARGS_FIELDS[PcieIface.dmsCM_backup_all_args._Fields.BACKUP_NUM.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_BACKUP_ALL_ARGS_FIELDS[PcieIface.dmsCM_backup_all_args._Fields.MANAGE_PIN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		DMS_CM_CHANGE_MANAGE_PIN_RESULT_FIELDS = new int[PcieIface.dmsCM_change_manage_pin_result._Fields.values().length];
		try {
			DMS_CM_CHANGE_MANAGE_PIN_RESULT_FIELDS[PcieIface.dmsCM_change_manage_pin_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// KEY_INDEX is 1, NEW_MANAGE_PIN 2 and OLD_MANAGE_PIN 3, so the new pin is numbered before
		// the old one. The change-key-pin args follow the same KEY_INDEX, NEW, OLD order.
		DMS_CM_CHANGE_MANAGE_PIN_ARGS_FIELDS = new int[PcieIface.dmsCM_change_manage_pin_args._Fields.values().length];
		try {
			DMS_CM_CHANGE_MANAGE_PIN_ARGS_FIELDS[PcieIface.dmsCM_change_manage_pin_args._Fields.KEY_INDEX.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_CHANGE_MANAGE_PIN_ARGS_FIELDS[PcieIface.dmsCM_change_manage_pin_args._Fields.NEW_MANAGE_PIN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_CHANGE_MANAGE_PIN_ARGS_FIELDS[PcieIface.dmsCM_change_manage_pin_args._Fields.OLD_MANAGE_PIN.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		DMS_CM_CHANGE_KEY_PIN_RESULT_FIELDS = new int[PcieIface.dmsCM_change_key_pin_result._Fields.values().length];
		try {
			DMS_CM_CHANGE_KEY_PIN_RESULT_FIELDS[PcieIface.dmsCM_change_key_pin_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_CHANGE_KEY_PIN_ARGS_FIELDS = new int[PcieIface.dmsCM_change_key_pin_args._Fields.values().length];
		try {
			DMS_CM_CHANGE_KEY_PIN_ARGS_FIELDS[PcieIface.dmsCM_change_key_pin_args._Fields.KEY_INDEX.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_CHANGE_KEY_PIN_ARGS_FIELDS[PcieIface.dmsCM_change_key_pin_args._Fields.NEW_KEY_PIN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_CHANGE_KEY_PIN_ARGS_FIELDS[PcieIface.dmsCM_change_key_pin_args._Fields.OLD_KEY_PIN.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		DMS_CM_GET_PRIVATEKEY_ACCESS_RIGHT_RESULT_FIELDS = new int[PcieIface.dmsCM_get_privatekey_access_right_result._Fields.values().length];
		try {
			DMS_CM_GET_PRIVATEKEY_ACCESS_RIGHT_RESULT_FIELDS[PcieIface.dmsCM_get_privatekey_access_right_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The get-privatekey-access-right args are numbered KEY_INDEX 1 and KEY_PIN 2. The release
		// variant maps only KEY_INDEX, to 1.
		DMS_CM_GET_PRIVATEKEY_ACCESS_RIGHT_ARGS_FIELDS = new int[PcieIface.dmsCM_get_privatekey_access_right_args._Fields.values().length];
		try {
			DMS_CM_GET_PRIVATEKEY_ACCESS_RIGHT_ARGS_FIELDS[PcieIface.dmsCM_get_privatekey_access_right_args._Fields.KEY_INDEX.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_GET_PRIVATEKEY_ACCESS_RIGHT_ARGS_FIELDS[PcieIface.dmsCM_get_privatekey_access_right_args._Fields.KEY_PIN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		DMS_CM_GET_INFO_RESULT_FIELDS = new int[PcieIface.dmsCM_get_info_result._Fields.values().length];
		try {
			DMS_CM_GET_INFO_RESULT_FIELDS[PcieIface.dmsCM_get_info_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The get-info args table stays all zeros, and the machine-init args below map MANAGE_PIN
		// to 1.
		DMS_CM_GET_INFO_ARGS_FIELDS = new int[PcieIface.dmsCM_get_info_args._Fields.values().length];
		DMS_CM_MACHINE_INIT_RESULT_FIELDS = new int[PcieIface.dmsCM_machine_init_result._Fields.values().length];
		try {
			DMS_CM_MACHINE_INIT_RESULT_FIELDS[PcieIface.dmsCM_machine_init_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_MACHINE_INIT_ARGS_FIELDS = new int[PcieIface.dmsCM_machine_init_args._Fields.values().length];
		try {
			DMS_CM_MACHINE_INIT_ARGS_FIELDS[PcieIface.dmsCM_machine_init_args._Fields.MANAGE_PIN.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_EXPORT_PK_RESULT_FIELDS = new int[PcieIface.dmsCM_export_pk_result._Fields.values().length];
		try {
			DMS_CM_EXPORT_PK_RESULT_FIELDS[PcieIface.dmsCM_export_pk_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The export-pk args are numbered KEY_INDEX 1 and FLG 2.
		DMS_CM_EXPORT_PK_ARGS_FIELDS = new int[PcieIface.dmsCM_export_pk_args._Fields.values().length];
		try {
			DMS_CM_EXPORT_PK_ARGS_FIELDS[PcieIface.dmsCM_export_pk_args._Fields.KEY_INDEX.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_EXPORT_PK_ARGS_FIELDS[PcieIface.dmsCM_export_pk_args._Fields.FLG.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		DMS_CM_RECOVER_KEY_RESULT_FIELDS = new int[PcieIface.dmsCM_recover_key_result._Fields.values().length];
		try {
			DMS_CM_RECOVER_KEY_RESULT_FIELDS[PcieIface.dmsCM_recover_key_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The recover-key args are numbered GROUP_NUM 1, KEY_INDEX 2 and MANAGE_PIN 3. The
		// backup-key args further down instead use KEY_INDEX 1, BACKUP_NUM 2 and MANAGE_PIN 3, so
		// KEY_INDEX differs between the two tables.
		DMS_CM_RECOVER_KEY_ARGS_FIELDS = new int[PcieIface.dmsCM_recover_key_args._Fields.values().length];
		try {
			DMS_CM_RECOVER_KEY_ARGS_FIELDS[PcieIface.dmsCM_recover_key_args._Fields.GROUP_NUM.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_RECOVER_KEY_ARGS_FIELDS[PcieIface.dmsCM_recover_key_args._Fields.KEY_INDEX.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_RECOVER_KEY_ARGS_FIELDS[PcieIface.dmsCM_recover_key_args._Fields.MANAGE_PIN.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		DMS_CM_IMPORT_KEY_DATA_RESULT_FIELDS = new int[PcieIface.dmsCM_import_key_data_result._Fields.values().length];
		try {
			DMS_CM_IMPORT_KEY_DATA_RESULT_FIELDS[PcieIface.dmsCM_import_key_data_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The import-key-data args map IKDP to 1.
		DMS_CM_IMPORT_KEY_DATA_ARGS_FIELDS = new int[PcieIface.dmsCM_import_key_data_args._Fields.values().length];
		try {
			DMS_CM_IMPORT_KEY_DATA_ARGS_FIELDS[PcieIface.dmsCM_import_key_data_args._Fields.IKDP.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_RECOVER_KEY_INIT_RESULT_FIELDS = new int[PcieIface.dmsCM_recover_key_init_result._Fields.values().length];
		try {
			DMS_CM_RECOVER_KEY_INIT_RESULT_FIELDS[PcieIface.dmsCM_recover_key_init_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The recover-key-init args map only MANAGE_PIN, to 1.
		DMS_CM_RECOVER_KEY_INIT_ARGS_FIELDS = new int[PcieIface.dmsCM_recover_key_init_args._Fields.values().length];
		try {
			DMS_CM_RECOVER_KEY_INIT_ARGS_FIELDS[PcieIface.dmsCM_recover_key_init_args._Fields.MANAGE_PIN.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_BACKUP_KEY_RESULT_FIELDS = new int[PcieIface.dmsCM_backup_key_result._Fields.values().length];
		try {
			DMS_CM_BACKUP_KEY_RESULT_FIELDS[PcieIface.dmsCM_backup_key_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_BACKUP_KEY_ARGS_FIELDS = new int[PcieIface.dmsCM_backup_key_args._Fields.values().length];
		try {
			DMS_CM_BACKUP_KEY_ARGS_FIELDS[PcieIface.dmsCM_backup_key_args._Fields.KEY_INDEX.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_BACKUP_KEY_ARGS_FIELDS[PcieIface.dmsCM_backup_key_args._Fields.BACKUP_NUM.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_BACKUP_KEY_ARGS_FIELDS[PcieIface.dmsCM_backup_key_args._Fields.MANAGE_PIN.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		DMS_CM_IMPORT_SKE_RESULT_FIELDS = new int[PcieIface.dmsCM_import_ske_result._Fields.values().length];
		try {
			DMS_CM_IMPORT_SKE_RESULT_FIELDS[PcieIface.dmsCM_import_ske_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The import-ske args are numbered SKE 1, KEY_INDEX 2 and MANAGE_PIN 3.
		DMS_CM_IMPORT_SKE_ARGS_FIELDS = new int[PcieIface.dmsCM_import_ske_args._Fields.values().length];
		try {
			DMS_CM_IMPORT_SKE_ARGS_FIELDS[PcieIface.dmsCM_import_ske_args._Fields.SKE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_IMPORT_SKE_ARGS_FIELDS[PcieIface.dmsCM_import_ske_args._Fields.KEY_INDEX.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			DMS_CM_IMPORT_SKE_ARGS_FIELDS[PcieIface.dmsCM_import_ske_args._Fields.MANAGE_PIN.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		DMS_CM_GENERATE_PKX_RESULT_FIELDS = new int[PcieIface.dmsCM_generate_pkx_result._Fields.values().length];
		try {
			DMS_CM_GENERATE_PKX_RESULT_FIELDS[PcieIface.dmsCM_generate_pkx_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The generate-pkx args array is created but left at 0 in every slot.
		DMS_CM_GENERATE_PKX_ARGS_FIELDS = new int[PcieIface.dmsCM_generate_pkx_args._Fields.values().length];
		DMS_CM_IDENTIFY_VERIFY_RESULT_FIELDS = new int[PcieIface.dmsCM_identify_verify_result._Fields.values().length];
		try {
			DMS_CM_IDENTIFY_VERIFY_RESULT_FIELDS[PcieIface.dmsCM_identify_verify_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The identify-verify, verify, sign, decrypt, encrypt and digest args tables from here on
		// each map one parameter constant to 1.
		DMS_CM_IDENTIFY_VERIFY_ARGS_FIELDS = new int[PcieIface.dmsCM_identify_verify_args._Fields.values().length];
		try {
			DMS_CM_IDENTIFY_VERIFY_ARGS_FIELDS[PcieIface.dmsCM_identify_verify_args._Fields.DIV_P.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_VERIFY_RESULT_FIELDS = new int[PcieIface.dmsCM_verify_result._Fields.values().length];
		try {
			DMS_CM_VERIFY_RESULT_FIELDS[PcieIface.dmsCM_verify_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_VERIFY_ARGS_FIELDS = new int[PcieIface.dmsCM_verify_args._Fields.values().length];
		try {
			DMS_CM_VERIFY_ARGS_FIELDS[PcieIface.dmsCM_verify_args._Fields.DV_P.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_SIGN_RESULT_FIELDS = new int[PcieIface.dmsCM_sign_result._Fields.values().length];
		try {
			DMS_CM_SIGN_RESULT_FIELDS[PcieIface.dmsCM_sign_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_SIGN_ARGS_FIELDS = new int[PcieIface.dmsCM_sign_args._Fields.values().length];
		try {
			DMS_CM_SIGN_ARGS_FIELDS[PcieIface.dmsCM_sign_args._Fields.DS_P.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_DECRYPT_RESULT_FIELDS = new int[PcieIface.dmsCM_decrypt_result._Fields.values().length];
		try {
			DMS_CM_DECRYPT_RESULT_FIELDS[PcieIface.dmsCM_decrypt_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_DECRYPT_ARGS_FIELDS = new int[PcieIface.dmsCM_decrypt_args._Fields.values().length];
		try {
			DMS_CM_DECRYPT_ARGS_FIELDS[PcieIface.dmsCM_decrypt_args._Fields.DDE_P.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_ENCRYPT_RESULT_FIELDS = new int[PcieIface.dmsCM_encrypt_result._Fields.values().length];
		try {
			DMS_CM_ENCRYPT_RESULT_FIELDS[PcieIface.dmsCM_encrypt_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_ENCRYPT_ARGS_FIELDS = new int[PcieIface.dmsCM_encrypt_args._Fields.values().length];
		try {
			DMS_CM_ENCRYPT_ARGS_FIELDS[PcieIface.dmsCM_encrypt_args._Fields.DE_P.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_DIGEST_FINAL_RESULT_FIELDS = new int[PcieIface.dmsCM_digest_final_result._Fields.values().length];
		try {
			DMS_CM_DIGEST_FINAL_RESULT_FIELDS[PcieIface.dmsCM_digest_final_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The digest-final, digest-update and digest-init args tables each map their own single
		// constant to 1: DDF_P, DDU_P and DDI_P.
		DMS_CM_DIGEST_FINAL_ARGS_FIELDS = new int[PcieIface.dmsCM_digest_final_args._Fields.values().length];
		try {
			DMS_CM_DIGEST_FINAL_ARGS_FIELDS[PcieIface.dmsCM_digest_final_args._Fields.DDF_P.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_DIGEST_UPDATE_RESULT_FIELDS = new int[PcieIface.dmsCM_digest_update_result._Fields.values().length];
		try {
			DMS_CM_DIGEST_UPDATE_RESULT_FIELDS[PcieIface.dmsCM_digest_update_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_DIGEST_UPDATE_ARGS_FIELDS = new int[PcieIface.dmsCM_digest_update_args._Fields.values().length];
		try {
			DMS_CM_DIGEST_UPDATE_ARGS_FIELDS[PcieIface.dmsCM_digest_update_args._Fields.DDU_P.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_DIGEST_INIT_RESULT_FIELDS = new int[PcieIface.dmsCM_digest_init_result._Fields.values().length];
		try {
			DMS_CM_DIGEST_INIT_RESULT_FIELDS[PcieIface.dmsCM_digest_init_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_DIGEST_INIT_ARGS_FIELDS = new int[PcieIface.dmsCM_digest_init_args._Fields.values().length];
		try {
			DMS_CM_DIGEST_INIT_ARGS_FIELDS[PcieIface.dmsCM_digest_init_args._Fields.DDI_P.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_DIGEST_RESULT_FIELDS = new int[PcieIface.dmsCM_digest_result._Fields.values().length];
		try {
			DMS_CM_DIGEST_RESULT_FIELDS[PcieIface.dmsCM_digest_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_DIGEST_ARGS_FIELDS = new int[PcieIface.dmsCM_digest_args._Fields.values().length];
		try {
			DMS_CM_DIGEST_ARGS_FIELDS[PcieIface.dmsCM_digest_args._Fields.DD_P.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		DMS_CM_GENERATE_RANDOM_RESULT_FIELDS = new int[PcieIface.dmsCM_generate_random_result._Fields.values().length];
		try {
			DMS_CM_GENERATE_RANDOM_RESULT_FIELDS[PcieIface.dmsCM_generate_random_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The generate-random args map BITLEN to 1.
		DMS_CM_GENERATE_RANDOM_ARGS_FIELDS = new int[PcieIface.dmsCM_generate_random_args._Fields.values().length];
		try {
			DMS_CM_GENERATE_RANDOM_ARGS_FIELDS[PcieIface.dmsCM_generate_random_args._Fields.BITLEN.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		M2M_SYM_DECRYPT_RESULT_FIELDS = new int[PcieIface.M2MSymDecrypt_result._Fields.values().length];
		try {
			M2M_SYM_DECRYPT_RESULT_FIELDS[PcieIface.M2MSymDecrypt_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The M2M tables start here. The sym-decrypt args are numbered KEY_INFO 1 and CIPHER 2,
		// while sym-encrypt maps KEY_INFO 1 and PLAINTEXT 2.
		M2M_SYM_DECRYPT_ARGS_FIELDS = new int[PcieIface.M2MSymDecrypt_args._Fields.values().length];
		try {
			M2M_SYM_DECRYPT_ARGS_FIELDS[PcieIface.M2MSymDecrypt_args._Fields.KEY_INFO.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			M2M_SYM_DECRYPT_ARGS_FIELDS[PcieIface.M2MSymDecrypt_args._Fields.CIPHER.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		M2M_SYM_ENCRYPT_RESULT_FIELDS = new int[PcieIface.M2MSymEncrypt_result._Fields.values().length];
		try {
			M2M_SYM_ENCRYPT_RESULT_FIELDS[PcieIface.M2MSymEncrypt_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		M2M_SYM_ENCRYPT_ARGS_FIELDS = new int[PcieIface.M2MSymEncrypt_args._Fields.values().length];
		try {
			M2M_SYM_ENCRYPT_ARGS_FIELDS[PcieIface.M2MSymEncrypt_args._Fields.KEY_INFO.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			M2M_SYM_ENCRYPT_ARGS_FIELDS[PcieIface.M2MSymEncrypt_args._Fields.PLAINTEXT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		M2M_AUTH_CLIENT_REPLY_RESULT_FIELDS = new int[PcieIface.M2MAuthClientReply_result._Fields.values().length];
		try {
			M2M_AUTH_CLIENT_REPLY_RESULT_FIELDS[PcieIface.M2MAuthClientReply_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The client-reply args are numbered AGREEMENT_INFO 1 and IN_MSG 2. The server-reply args
		// below map only IN_MSG, to 1.
		M2M_AUTH_CLIENT_REPLY_ARGS_FIELDS = new int[PcieIface.M2MAuthClientReply_args._Fields.values().length];
		try {
			M2M_AUTH_CLIENT_REPLY_ARGS_FIELDS[PcieIface.M2MAuthClientReply_args._Fields.AGREEMENT_INFO.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			M2M_AUTH_CLIENT_REPLY_ARGS_FIELDS[PcieIface.M2MAuthClientReply_args._Fields.IN_MSG.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		M2M_AUTH_SERVER_REPLY_RESULT_FIELDS = new int[PcieIface.M2MAuthServerReply_result._Fields.values().length];
		try {
			M2M_AUTH_SERVER_REPLY_RESULT_FIELDS[PcieIface.M2MAuthServerReply_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		M2M_AUTH_SERVER_REPLY_ARGS_FIELDS = new int[PcieIface.M2MAuthServerReply_args._Fields.values().length];
		try {
			M2M_AUTH_SERVER_REPLY_ARGS_FIELDS[PcieIface.M2MAuthServerReply_args._Fields.IN_MSG.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		M2M_AUTH_CLIENT_VERIFY_RESULT_FIELDS = new int[PcieIface.M2MAuthClientVerify_result._Fields.values().length];
		try {
			M2M_AUTH_CLIENT_VERIFY_RESULT_FIELDS[PcieIface.M2MAuthClientVerify_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The client-verify args are numbered KEY_INFO 1, RESPONDER_ID 2 and IN_MSG 3. The
		// client-request args below use AGREEMENT_INFO 1 in place of KEY_INFO but keep 2 and 3 for
		// the others.
		M2M_AUTH_CLIENT_VERIFY_ARGS_FIELDS = new int[PcieIface.M2MAuthClientVerify_args._Fields.values().length];
		try {
			M2M_AUTH_CLIENT_VERIFY_ARGS_FIELDS[PcieIface.M2MAuthClientVerify_args._Fields.KEY_INFO.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			M2M_AUTH_CLIENT_VERIFY_ARGS_FIELDS[PcieIface.M2MAuthClientVerify_args._Fields.RESPONDER_ID.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			M2M_AUTH_CLIENT_VERIFY_ARGS_FIELDS[PcieIface.M2MAuthClientVerify_args._Fields.IN_MSG.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		M2M_AUTH_CLIENT_REQUEST_RESULT_FIELDS = new int[PcieIface.M2MAuthClientRequest_result._Fields.values().length];
		try {
			M2M_AUTH_CLIENT_REQUEST_RESULT_FIELDS[PcieIface.M2MAuthClientRequest_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		M2M_AUTH_CLIENT_REQUEST_ARGS_FIELDS = new int[PcieIface.M2MAuthClientRequest_args._Fields.values().length];
		try {
			M2M_AUTH_CLIENT_REQUEST_ARGS_FIELDS[PcieIface.M2MAuthClientRequest_args._Fields.AGREEMENT_INFO.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			M2M_AUTH_CLIENT_REQUEST_ARGS_FIELDS[PcieIface.M2MAuthClientRequest_args._Fields.RESPONDER_ID.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			M2M_AUTH_CLIENT_REQUEST_ARGS_FIELDS[PcieIface.M2MAuthClientRequest_args._Fields.IN_MSG.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		M2M_AUTH_SERVER_REQUEST_RESULT_FIELDS = new int[PcieIface.M2MAuthServerRequest_result._Fields.values().length];
		try {
			M2M_AUTH_SERVER_REQUEST_RESULT_FIELDS[PcieIface.M2MAuthServerRequest_result._Fields.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// The tables are filled in the reverse of their declaration order, with each result table
		// before its args table, and this pair comes last. Apart from the declaration that carries
		// its own initializer, the order has no effect on the results.
		M2M_AUTH_SERVER_REQUEST_ARGS_FIELDS = new int[PcieIface.M2MAuthServerRequest_args._Fields.values().length];
		try {
			// RESPONDER_ID is 1 here but 2 in the client-request and client-verify tables. After
			// this store the class is initialized, and the JVM's class-initialization locking
			// makes the filled arrays visible to any thread that later reads them.
			M2M_AUTH_SERVER_REQUEST_ARGS_FIELDS[PcieIface.M2MAuthServerRequest_args._Fields.RESPONDER_ID.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
	}
}
