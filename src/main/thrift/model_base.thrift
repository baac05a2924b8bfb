// 手工维护的结构体(SignParam 等五个类已在 src/main/java 中), 仅供 include, 不生成代码
namespace java com.norrira.protocol.gm.model

struct SignParam {
  1: bool is_hashed,
  2: i32 key_index,
  3: string signid,
  4: binary signdata
}

struct SignParamNew {
  1: bool is_hashed,
  2: i32 key_index,
  3: string signid,
  4: binary signdata,
  5: binary sign_pub_key
}

struct IdentifySignParam {
  1: bool is_hashed,
  2: i32 region,
  3: string identify,
  4: string signid,
  5: binary signdata
}

struct GenCenterKeyParam {
  1: i32 region,
  2: string identify,
  3: string licenceIssuingauthority,
  4: string takeEffectDate,
  5: string loseEffectDate
}

struct GetInfoResult {
  1: string issuer_name,
  2: string device_name,
  3: string device_serial,
  4: i32 device_version,
  5: i32 standard_version,
  6: i32 asymalg_ability,
  7: i32 asymalg_ability_size,
  8: i32 symalg_ability,
  9: i32 hashalg_ability,
  10: i32 buffer_size,
  11: i32 nState,
  12: i32 nType,
  13: i32 result,
  14: binary keypool
}
