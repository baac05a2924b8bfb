// 密码卡接口的参数与结果结构体; result 为 SDR_ 状态码
namespace java com.norrira.protocol.gm.model

struct SignResult {
  1: i32 result,
  2: binary sign_value
}

struct VerifyParam {
  1: bool is_hashed,
  2: i32 key_index,
  3: string signid,
  4: binary signdata,
  5: binary sign_value
}

struct IdentifyVerifyParam {
  1: bool is_hashed,
  2: i32 region,
  3: string identify,
  4: string signid,
  5: binary signdata,
  6: binary sign_value
}

struct EncryptParam {
  1: i32 key_index,
  2: binary data
}

struct EncryptResult {
  1: i32 result,
  2: binary enc_data
}

struct DecryptParam {
  1: i32 key_index,
  2: binary enc_data
}

struct DecryptResult {
  1: i32 result,
  2: binary data
}

struct DigestParam {
  1: binary data
}

struct DigestInitParam {
}

struct DigestUpdateParam {
  1: i32 handle,
  2: binary data
}

struct DigestFinalParam {
  1: i32 handle
}

struct DigestResult {
  1: i32 result,
  2: i32 handle,
  3: binary digest
}

struct GenRandomResult {
  1: i32 result,
  2: binary random
}

struct GenkeyParam {
  1: i32 region,
  2: string identify
}

struct GenkeyResult {
  1: i32 result,
  2: binary private_key,
  3: binary public_key
}

struct ExportBinaryResut {
  1: i32 result,
  2: binary data
}

struct ExportPkResult {
  1: i32 result,
  2: binary pk
}

struct GenpkxResult {
  1: i32 result,
  2: binary pkx
}

struct GenPkyResult {
  1: i32 result,
  2: binary pky
}

struct DeviceKeyPoolInfo {
  1: i32 result,
  2: i32 total_num,
  3: i32 used_num
}

struct GetBackupDataResult {
  1: i32 result,
  2: binary backup_data
}

struct ImportKeyDataParam {
  1: string encrypt_pin,
  2: binary key_data
}

struct CalculateCoopreateKeyParam {
  1: i32 key_index,
  2: string identify,
  3: binary pk
}

struct CoopreateKeyResult {
  1: i32 result,
  2: binary enc_d2,
  3: binary pk
}

struct CalD4Result {
  1: i32 result,
  2: binary enc_d4
}

struct CopSignStartResult {
  1: i32 result,
  2: binary bn_r,
  3: binary enc_k3_k4
}

struct CopSignEndResult {
  1: i32 result,
  2: binary sign_value
}

struct CopSignResult {
  1: i32 result,
  2: binary sign_value
}

struct CopDecryptResult {
  1: i32 result,
  2: binary data
}

struct UpdateEncDataResult {
  1: i32 result,
  2: binary enc_data
}
