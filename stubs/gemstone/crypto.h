/* Stands in for the key primitives of gemstone's keystore and signers (the real core takes them from
 * its crypto crates): hashes, HMAC, PBKDF2, secp256k1 keys and signatures, BIP32 derivation and the
 * address encodings, written from their public specifications (FIPS 180-4, RFC 2104, RFC 8018,
 * RIPEMD-160, Keccak, SEC 2, RFC 6979, BIP32, BIP173, base58check). */
#ifndef GEM_CRYPTO_H
#define GEM_CRYPTO_H
#include <stdint.h>
#include <stddef.h>

void sha256(const void *p, size_t n, uint8_t out[32]);
void sha512(const void *p, size_t n, uint8_t out[64]);
void ripemd160(const void *p, size_t n, uint8_t out[20]);
void keccak256(const void *p, size_t n, uint8_t out[32]);
void hmac_sha256(const void *key, size_t kn, const void *msg, size_t mn, uint8_t out[32]);
void hmac_sha512(const void *key, size_t kn, const void *msg, size_t mn, uint8_t out[64]);
void pbkdf2_sha512(const void *pass, size_t pn, const void *salt, size_t sn, uint32_t iterations, uint8_t *out, size_t outn);
int random_bytes(void *p, size_t n); /* 1 when the system gave n random bytes */

/* secp256k1 */
int seckey_valid(const uint8_t key[32]);
int pubkey_of(const uint8_t key[32], uint8_t compressed[33], uint8_t uncompressed[65]);
/* ECDSA over a 32-byte digest, deterministic nonce (RFC 6979), low s; sig = r || s, *recid 0..3 */
int ecdsa_sign(const uint8_t key[32], const uint8_t digest[32], uint8_t sig[64], int *recid);

/* BIP32: master key of a seed, then a path such as "m/44'/60'/0'/0/0" */
typedef struct { uint8_t key[32], chain[32]; } XKey;
void bip32_master(const uint8_t *seed, size_t n, XKey *out);
int bip32_derive(const XKey *master, const char *path, XKey *out);

/* encodings */
char *hex_encode(const uint8_t *p, size_t n, char *out); /* out: 2n + 1 */
int hex_decode(const char *s, uint8_t *out, size_t max); /* byte count, -1 when not hex */
void base58check(const uint8_t *p, size_t n, char *out); /* out: at least 2n + 8 */
int base58check_decode(const char *s, uint8_t *out, size_t max);
int bech32_encode(const char *hrp, int witver, const uint8_t *p, size_t n, char *out); /* witver < 0: plain bech32 of p */
uint32_t bech32_checksum(const char *s, size_t hrp_len); /* 1 bech32, 0x2bc830a3 bech32m */
#endif
