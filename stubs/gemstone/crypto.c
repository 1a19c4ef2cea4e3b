/* Stands in for the key primitives of gemstone's keystore and signers (see crypto.h): SHA-256/512,
 * HMAC, PBKDF2, RIPEMD-160, Keccak-256, secp256k1 (public keys, RFC 6979 ECDSA), BIP32, hex,
 * base58check and bech32, from their public specifications. */
#include "crypto.h"
#include <string.h>
#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>
#include <sys/random.h>

#define ROR32(x, n) (((x) >> (n)) | ((x) << (32 - (n))))
#define ROR64(x, n) (((x) >> (n)) | ((x) << (64 - (n))))
#define ROL32(x, n) (((x) << (n)) | ((x) >> (32 - (n))))
#define ROL64(x, n) (((x) << (n)) | ((x) >> (64 - (n))))
static const uint64_t K512[80] = {
    0x428a2f98d728ae22ULL, 0x7137449123ef65cdULL, 0xb5c0fbcfec4d3b2fULL, 0xe9b5dba58189dbbcULL,
    0x3956c25bf348b538ULL, 0x59f111f1b605d019ULL, 0x923f82a4af194f9bULL, 0xab1c5ed5da6d8118ULL,
    0xd807aa98a3030242ULL, 0x12835b0145706fbeULL, 0x243185be4ee4b28cULL, 0x550c7dc3d5ffb4e2ULL,
    0x72be5d74f27b896fULL, 0x80deb1fe3b1696b1ULL, 0x9bdc06a725c71235ULL, 0xc19bf174cf692694ULL,
    0xe49b69c19ef14ad2ULL, 0xefbe4786384f25e3ULL, 0x0fc19dc68b8cd5b5ULL, 0x240ca1cc77ac9c65ULL,
    0x2de92c6f592b0275ULL, 0x4a7484aa6ea6e483ULL, 0x5cb0a9dcbd41fbd4ULL, 0x76f988da831153b5ULL,
    0x983e5152ee66dfabULL, 0xa831c66d2db43210ULL, 0xb00327c898fb213fULL, 0xbf597fc7beef0ee4ULL,
    0xc6e00bf33da88fc2ULL, 0xd5a79147930aa725ULL, 0x06ca6351e003826fULL, 0x142929670a0e6e70ULL,
    0x27b70a8546d22ffcULL, 0x2e1b21385c26c926ULL, 0x4d2c6dfc5ac42aedULL, 0x53380d139d95b3dfULL,
    0x650a73548baf63deULL, 0x766a0abb3c77b2a8ULL, 0x81c2c92e47edaee6ULL, 0x92722c851482353bULL,
    0xa2bfe8a14cf10364ULL, 0xa81a664bbc423001ULL, 0xc24b8b70d0f89791ULL, 0xc76c51a30654be30ULL,
    0xd192e819d6ef5218ULL, 0xd69906245565a910ULL, 0xf40e35855771202aULL, 0x106aa07032bbd1b8ULL,
    0x19a4c116b8d2d0c8ULL, 0x1e376c085141ab53ULL, 0x2748774cdf8eeb99ULL, 0x34b0bcb5e19b48a8ULL,
    0x391c0cb3c5c95a63ULL, 0x4ed8aa4ae3418acbULL, 0x5b9cca4f7763e373ULL, 0x682e6ff3d6b2b8a3ULL,
    0x748f82ee5defb2fcULL, 0x78a5636f43172f60ULL, 0x84c87814a1f0ab72ULL, 0x8cc702081a6439ecULL,
    0x90befffa23631e28ULL, 0xa4506cebde82bde9ULL, 0xbef9a3f7b2c67915ULL, 0xc67178f2e372532bULL,
    0xca273eceea26619cULL, 0xd186b8c721c0c207ULL, 0xeada7dd6cde0eb1eULL, 0xf57d4f7fee6ed178ULL,
    0x06f067aa72176fbaULL, 0x0a637dc5a2c898a6ULL, 0x113f9804bef90daeULL, 0x1b710b35131c471bULL,
    0x28db77f523047d84ULL, 0x32caab7b40c72493ULL, 0x3c9ebe0a15c9bebcULL, 0x431d67c49c100d4cULL,
    0x4cc5d4becb3e42b6ULL, 0x597f299cfc657e2aULL, 0x5fcb6fab3ad6faecULL, 0x6c44198c4a475817ULL,
};
static const uint64_t H512[8] = {
    0x6a09e667f3bcc908ULL, 0xbb67ae8584caa73bULL, 0x3c6ef372fe94f82bULL, 0xa54ff53a5f1d36f1ULL,
    0x510e527fade682d1ULL, 0x9b05688c2b3e6c1fULL, 0x1f83d9abfb41bd6bULL, 0x5be0cd19137e2179ULL,
};
static const uint32_t K256[64] = {
    0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
    0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
    0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
    0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
    0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
    0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
    0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
    0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2,
};
static const uint32_t H256[8] = {
    0x6a09e667, 0xbb67ae85, 0x3c6ef372, 0xa54ff53a, 0x510e527f, 0x9b05688c, 0x1f83d9ab, 0x5be0cd19,
};

/* ---- SHA-256 / SHA-512 (FIPS 180-4) ---- */
typedef struct { uint32_t h[8]; uint8_t buf[64]; uint64_t n; } Sha256;
typedef struct { uint64_t h[8]; uint8_t buf[128]; uint64_t n; } Sha512;
static uint32_t be32(const uint8_t *p) { return (uint32_t)p[0] << 24 | (uint32_t)p[1] << 16 | (uint32_t)p[2] << 8 | p[3]; }
static uint64_t be64(const uint8_t *p) { return (uint64_t)be32(p) << 32 | be32(p + 4); }
static void put32(uint8_t *p, uint32_t x) { p[0] = x >> 24; p[1] = x >> 16; p[2] = x >> 8; p[3] = x; }
static void put64(uint8_t *p, uint64_t x) { put32(p, x >> 32); put32(p + 4, (uint32_t)x); }
static void sha256_block(uint32_t *h, const uint8_t *p) {
    uint32_t w[64], s[8];
    for (int i = 0; i < 16; i++) w[i] = be32(p + 4 * i);
    for (int i = 16; i < 64; i++) {
        uint32_t s0 = ROR32(w[i - 15], 7) ^ ROR32(w[i - 15], 18) ^ (w[i - 15] >> 3);
        uint32_t s1 = ROR32(w[i - 2], 17) ^ ROR32(w[i - 2], 19) ^ (w[i - 2] >> 10);
        w[i] = w[i - 16] + s0 + w[i - 7] + s1;
    }
    memcpy(s, h, sizeof s);
    for (int i = 0; i < 64; i++) {
        uint32_t t1 = s[7] + (ROR32(s[4], 6) ^ ROR32(s[4], 11) ^ ROR32(s[4], 25)) + ((s[4] & s[5]) ^ (~s[4] & s[6])) + K256[i] + w[i];
        uint32_t t2 = (ROR32(s[0], 2) ^ ROR32(s[0], 13) ^ ROR32(s[0], 22)) + ((s[0] & s[1]) ^ (s[0] & s[2]) ^ (s[1] & s[2]));
        memmove(s + 1, s, 7 * sizeof *s);
        s[4] += t1; s[0] = t1 + t2;
    }
    for (int i = 0; i < 8; i++) h[i] += s[i];
}
static void sha512_block(uint64_t *h, const uint8_t *p) {
    uint64_t w[80], s[8];
    for (int i = 0; i < 16; i++) w[i] = be64(p + 8 * i);
    for (int i = 16; i < 80; i++) {
        uint64_t s0 = ROR64(w[i - 15], 1) ^ ROR64(w[i - 15], 8) ^ (w[i - 15] >> 7);
        uint64_t s1 = ROR64(w[i - 2], 19) ^ ROR64(w[i - 2], 61) ^ (w[i - 2] >> 6);
        w[i] = w[i - 16] + s0 + w[i - 7] + s1;
    }
    memcpy(s, h, sizeof s);
    for (int i = 0; i < 80; i++) {
        uint64_t t1 = s[7] + (ROR64(s[4], 14) ^ ROR64(s[4], 18) ^ ROR64(s[4], 41)) + ((s[4] & s[5]) ^ (~s[4] & s[6])) + K512[i] + w[i];
        uint64_t t2 = (ROR64(s[0], 28) ^ ROR64(s[0], 34) ^ ROR64(s[0], 39)) + ((s[0] & s[1]) ^ (s[0] & s[2]) ^ (s[1] & s[2]));
        memmove(s + 1, s, 7 * sizeof *s);
        s[4] += t1; s[0] = t1 + t2;
    }
    for (int i = 0; i < 8; i++) h[i] += s[i];
}
static void sha256_init(Sha256 *c) { memcpy(c->h, H256, sizeof c->h); c->n = 0; }
static void sha256_update(Sha256 *c, const void *data, size_t n) {
    const uint8_t *p = data;
    while (n) {
        size_t used = c->n % 64, take = 64 - used < n ? 64 - used : n;
        memcpy(c->buf + used, p, take); c->n += take; p += take; n -= take;
        if (c->n % 64 == 0) sha256_block(c->h, c->buf);
    }
}
static void sha256_final(Sha256 *c, uint8_t out[32]) {
    uint64_t bits = c->n * 8; uint8_t pad[72] = { 0x80 }, len[8];
    put64(len, bits);
    sha256_update(c, pad, 1 + (119 - c->n % 64) % 64);
    sha256_update(c, len, 8);
    for (int i = 0; i < 8; i++) put32(out + 4 * i, c->h[i]);
}
static void sha512_init(Sha512 *c) { memcpy(c->h, H512, sizeof c->h); c->n = 0; }
static void sha512_update(Sha512 *c, const void *data, size_t n) {
    const uint8_t *p = data;
    while (n) {
        size_t used = c->n % 128, take = 128 - used < n ? 128 - used : n;
        memcpy(c->buf + used, p, take); c->n += take; p += take; n -= take;
        if (c->n % 128 == 0) sha512_block(c->h, c->buf);
    }
}
static void sha512_final(Sha512 *c, uint8_t out[64]) {
    uint64_t bits = c->n * 8; uint8_t pad[144] = { 0x80 }, len[16] = { 0 };
    put64(len + 8, bits);
    sha512_update(c, pad, 1 + (239 - c->n % 128) % 128);
    sha512_update(c, len, 16);
    for (int i = 0; i < 8; i++) put64(out + 8 * i, c->h[i]);
}
void sha256(const void *p, size_t n, uint8_t out[32]) { Sha256 c; sha256_init(&c); sha256_update(&c, p, n); sha256_final(&c, out); }
void sha512(const void *p, size_t n, uint8_t out[64]) { Sha512 c; sha512_init(&c); sha512_update(&c, p, n); sha512_final(&c, out); }

/* ---- HMAC (RFC 2104), PBKDF2 (RFC 8018) ---- */
void hmac_sha256(const void *key, size_t kn, const void *msg, size_t mn, uint8_t out[32]) {
    uint8_t k[64] = { 0 }, pad[64], inner[32];
    if (kn > 64) sha256(key, kn, k); else memcpy(k, key, kn);
    Sha256 c;
    for (int i = 0; i < 64; i++) pad[i] = k[i] ^ 0x36;
    sha256_init(&c); sha256_update(&c, pad, 64); sha256_update(&c, msg, mn); sha256_final(&c, inner);
    for (int i = 0; i < 64; i++) pad[i] = k[i] ^ 0x5c;
    sha256_init(&c); sha256_update(&c, pad, 64); sha256_update(&c, inner, 32); sha256_final(&c, out);
}
void hmac_sha512(const void *key, size_t kn, const void *msg, size_t mn, uint8_t out[64]) {
    uint8_t k[128] = { 0 }, pad[128], inner[64];
    if (kn > 128) sha512(key, kn, k); else memcpy(k, key, kn);
    Sha512 c;
    for (int i = 0; i < 128; i++) pad[i] = k[i] ^ 0x36;
    sha512_init(&c); sha512_update(&c, pad, 128); sha512_update(&c, msg, mn); sha512_final(&c, inner);
    for (int i = 0; i < 128; i++) pad[i] = k[i] ^ 0x5c;
    sha512_init(&c); sha512_update(&c, pad, 128); sha512_update(&c, inner, 64); sha512_final(&c, out);
}
void pbkdf2_sha512(const void *pass, size_t pn, const void *salt, size_t sn, uint32_t iterations, uint8_t *out, size_t outn) {
    /* the keyed inner and outer states are computed once per block */
    uint8_t k[128] = { 0 }, ipad[128], opad[128];
    if (pn > 128) sha512(pass, pn, k); else memcpy(k, pass, pn);
    for (int i = 0; i < 128; i++) { ipad[i] = k[i] ^ 0x36; opad[i] = k[i] ^ 0x5c; }
    Sha512 ic, oc;
    sha512_init(&ic); sha512_update(&ic, ipad, 128);
    sha512_init(&oc); sha512_update(&oc, opad, 128);
    for (uint32_t block = 1; outn; block++) {
        uint8_t u[64], t[64], be[4];
        put32(be, block);
        Sha512 c = ic; sha512_update(&c, salt, sn); sha512_update(&c, be, 4); sha512_final(&c, u);
        c = oc; sha512_update(&c, u, 64); sha512_final(&c, u);
        memcpy(t, u, 64);
        for (uint32_t i = 1; i < iterations; i++) {
            c = ic; sha512_update(&c, u, 64); sha512_final(&c, u);
            c = oc; sha512_update(&c, u, 64); sha512_final(&c, u);
            for (int b = 0; b < 64; b++) t[b] ^= u[b];
        }
        size_t take = outn < 64 ? outn : 64;
        memcpy(out, t, take); out += take; outn -= take;
    }
}
int random_bytes(void *p, size_t n) {
    uint8_t *b = p;
    while (n) {
        ssize_t got = getrandom(b, n, 0);
        if (got <= 0) return 0;
        b += got; n -= (size_t)got;
    }
    return 1;
}

/* ---- RIPEMD-160 ---- */
static const uint8_t RL[80] = { 0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15, 7,4,13,1,10,6,15,3,12,0,9,5,2,14,11,8,
    3,10,14,4,9,15,8,1,2,7,0,6,13,11,5,12, 1,9,11,10,0,8,12,4,13,3,7,15,14,5,6,2, 4,0,5,9,7,12,2,10,14,1,3,8,11,6,15,13 };
static const uint8_t RR[80] = { 5,14,7,0,9,2,11,4,13,6,15,8,1,10,3,12, 6,11,3,7,0,13,5,10,14,15,8,12,4,9,1,2,
    15,5,1,3,7,14,6,9,11,8,12,2,10,0,4,13, 8,6,4,1,3,11,15,0,5,12,2,13,9,7,10,14, 12,15,10,4,1,5,8,7,6,2,13,14,0,3,9,11 };
static const uint8_t SL[80] = { 11,14,15,12,5,8,7,9,11,13,14,15,6,7,9,8, 7,6,8,13,11,9,7,15,7,12,15,9,11,7,13,12,
    11,13,6,7,14,9,13,15,14,8,13,6,5,12,7,5, 11,12,14,15,14,15,9,8,9,14,5,6,8,6,5,12, 9,15,5,11,6,8,13,12,5,12,13,14,11,8,5,6 };
static const uint8_t SR[80] = { 8,9,9,11,13,15,15,5,7,7,8,11,14,14,12,6, 9,13,15,7,12,8,9,11,7,7,12,7,6,15,13,11,
    9,7,15,11,8,6,6,14,12,13,5,14,13,13,7,5, 15,5,8,11,14,14,6,14,6,9,12,9,12,5,15,8, 8,5,12,9,12,5,14,6,8,13,6,5,15,13,11,11 };
static const uint32_t KL[5] = { 0, 0x5a827999, 0x6ed9eba1, 0x8f1bbcdc, 0xa953fd4e }, KR[5] = { 0x50a28be6, 0x5c4dd124, 0x6d703ef3, 0x7a6d76e9, 0 };
static uint32_t rmd_f(int j, uint32_t x, uint32_t y, uint32_t z) {
    switch (j / 16) {
    case 0: return x ^ y ^ z;
    case 1: return (x & y) | (~x & z);
    case 2: return (x | ~y) ^ z;
    case 3: return (x & z) | (y & ~z);
    default: return x ^ (y | ~z);
    }
}
static void rmd_block(uint32_t *h, const uint8_t *p) {
    uint32_t x[16];
    for (int i = 0; i < 16; i++) x[i] = (uint32_t)p[4 * i] | (uint32_t)p[4 * i + 1] << 8 | (uint32_t)p[4 * i + 2] << 16 | (uint32_t)p[4 * i + 3] << 24;
    uint32_t al = h[0], bl = h[1], cl = h[2], dl = h[3], el = h[4], ar = al, br = bl, cr = cl, dr = dl, er = el, t;
    for (int j = 0; j < 80; j++) {
        t = ROL32(al + rmd_f(j, bl, cl, dl) + x[RL[j]] + KL[j / 16], SL[j]) + el;
        al = el; el = dl; dl = ROL32(cl, 10); cl = bl; bl = t;
        t = ROL32(ar + rmd_f(79 - j, br, cr, dr) + x[RR[j]] + KR[j / 16], SR[j]) + er;
        ar = er; er = dr; dr = ROL32(cr, 10); cr = br; br = t;
    }
    t = h[1] + cl + dr; h[1] = h[2] + dl + er; h[2] = h[3] + el + ar; h[3] = h[4] + al + br; h[4] = h[0] + bl + cr; h[0] = t;
}
void ripemd160(const void *data, size_t n, uint8_t out[20]) {
    uint32_t h[5] = { 0x67452301, 0xefcdab89, 0x98badcfe, 0x10325476, 0xc3d2e1f0 };
    const uint8_t *p = data;
    size_t left = n;
    for (; left >= 64; left -= 64, p += 64) rmd_block(h, p);
    uint8_t last[128] = { 0 };
    memcpy(last, p, left); last[left] = 0x80;
    size_t blocks = left < 56 ? 1 : 2;
    uint64_t bits = (uint64_t)n * 8;
    for (int i = 0; i < 8; i++) last[blocks * 64 - 8 + i] = (uint8_t)(bits >> (8 * i));
    for (size_t b = 0; b < blocks; b++) rmd_block(h, last + 64 * b);
    for (int i = 0; i < 20; i++) out[i] = (uint8_t)(h[i / 4] >> (8 * (i % 4)));
}

/* ---- Keccak-256 (the original padding, as Ethereum uses it) ---- */
static void keccakf(uint64_t s[25]) {
    static const uint8_t rot[24] = { 1, 3, 6, 10, 15, 21, 28, 36, 45, 55, 2, 14, 27, 41, 56, 8, 25, 43, 62, 18, 39, 61, 20, 44 };
    static const uint8_t pi[24] = { 10, 7, 11, 17, 18, 3, 5, 16, 8, 21, 24, 4, 15, 23, 19, 13, 12, 2, 20, 14, 22, 9, 6, 1 };
    uint8_t lfsr = 1;
    for (int round = 0; round < 24; round++) {
        uint64_t c[5], t;
        for (int x = 0; x < 5; x++) c[x] = s[x] ^ s[x + 5] ^ s[x + 10] ^ s[x + 15] ^ s[x + 20];
        for (int x = 0; x < 5; x++) { t = c[(x + 4) % 5] ^ ROL64(c[(x + 1) % 5], 1); for (int y = 0; y < 25; y += 5) s[y + x] ^= t; }
        t = s[1];
        for (int i = 0; i < 24; i++) { uint64_t u = s[pi[i]]; s[pi[i]] = ROL64(t, rot[i]); t = u; }
        for (int y = 0; y < 25; y += 5) {
            for (int x = 0; x < 5; x++) c[x] = s[y + x];
            for (int x = 0; x < 5; x++) s[y + x] = c[x] ^ (~c[(x + 1) % 5] & c[(x + 2) % 5]);
        }
        for (int j = 0; j < 7; j++) {
            if (lfsr & 1) s[0] ^= 1ULL << ((1 << j) - 1);
            lfsr = (uint8_t)((lfsr & 0x80) ? (lfsr << 1) ^ 0x71 : lfsr << 1);
        }
    }
}
void keccak256(const void *data, size_t n, uint8_t out[32]) {
    uint64_t s[25] = { 0 };
    const uint8_t *p = data;
    uint8_t block[136];
    for (;;) {
        size_t take = n < 136 ? n : 136;
        memset(block, 0, sizeof block); memcpy(block, p, take);
        if (take < 136) { block[take] ^= 0x01; block[135] ^= 0x80; }
        for (int i = 0; i < 17; i++) { uint64_t w = 0; for (int b = 7; b >= 0; b--) w = w << 8 | block[8 * i + b]; s[i] ^= w; }
        keccakf(s);
        if (take < 136) break;
        p += 136; n -= 136;
    }
    for (int i = 0; i < 32; i++) out[i] = (uint8_t)(s[i / 8] >> (8 * (i % 8)));
}

/* ---- 256-bit numbers: four 64-bit limbs, least significant first ---- */
typedef struct { uint64_t v[4]; } U256;
typedef unsigned __int128 u128;
static const U256 P = { { 0xfffffffefffffc2fULL, 0xffffffffffffffffULL, 0xffffffffffffffffULL, 0xffffffffffffffffULL } };
static const U256 N = { { 0xbfd25e8cd0364141ULL, 0xbaaedce6af48a03bULL, 0xfffffffffffffffeULL, 0xffffffffffffffffULL } };
static const U256 GX = { { 0x59f2815b16f81798ULL, 0x029bfcdb2dce28d9ULL, 0x55a06295ce870b07ULL, 0x79be667ef9dcbbacULL } };
static const U256 GY = { { 0x9c47d08ffb10d4b8ULL, 0xfd17b448a6855419ULL, 0x5da4fbfc0e1108a8ULL, 0x483ada7726a3c465ULL } };
static void u_load(U256 *r, const uint8_t b[32]) { for (int i = 0; i < 4; i++) r->v[i] = be64(b + 8 * (3 - i)); }
static void u_store(const U256 *a, uint8_t b[32]) { for (int i = 0; i < 4; i++) put64(b + 8 * (3 - i), a->v[i]); }
static int u_cmp(const U256 *a, const U256 *b) {
    for (int i = 3; i >= 0; i--) if (a->v[i] != b->v[i]) return a->v[i] < b->v[i] ? -1 : 1;
    return 0;
}
static int u_zero(const U256 *a) { return !(a->v[0] | a->v[1] | a->v[2] | a->v[3]); }
static uint64_t u_add(U256 *r, const U256 *a, const U256 *b) {
    u128 c = 0;
    for (int i = 0; i < 4; i++) { c += (u128)a->v[i] + b->v[i]; r->v[i] = (uint64_t)c; c >>= 64; }
    return (uint64_t)c;
}
static uint64_t u_sub(U256 *r, const U256 *a, const U256 *b) {
    uint64_t borrow = 0;
    for (int i = 0; i < 4; i++) {
        uint64_t x = a->v[i], y = b->v[i];
        uint64_t d = x - y - borrow;
        borrow = (x < y) || (x - y < borrow);
        r->v[i] = d;
    }
    return borrow;
}
/* (a + b) mod m, a and b below m */
static void m_add(U256 *r, const U256 *a, const U256 *b, const U256 *m) {
    uint64_t carry = u_add(r, a, b);
    if (carry || u_cmp(r, m) >= 0) u_sub(r, r, m);
}
static void m_sub(U256 *r, const U256 *a, const U256 *b, const U256 *m) { if (u_sub(r, a, b)) u_add(r, r, m); }

/* field arithmetic mod p = 2^256 - 0x1000003d1 */
static void f_mul(U256 *r, const U256 *a, const U256 *b) {
    uint64_t t[8] = { 0 };
    for (int i = 0; i < 4; i++) {
        u128 c = 0;
        for (int j = 0; j < 4; j++) { c += (u128)a->v[i] * b->v[j] + t[i + j]; t[i + j] = (uint64_t)c; c >>= 64; }
        t[i + 4] = (uint64_t)c;
    }
    const uint64_t C = 0x1000003d1ULL;
    uint64_t u[5]; u128 c = 0;
    for (int i = 0; i < 4; i++) { c += (u128)t[4 + i] * C + t[i]; u[i] = (uint64_t)c; c >>= 64; }
    u[4] = (uint64_t)c;
    c = (u128)u[4] * C;
    for (int i = 0; i < 4; i++) { c += u[i]; r->v[i] = (uint64_t)c; c >>= 64; }
    if (c) { c = C; for (int i = 0; i < 4; i++) { c += r->v[i]; r->v[i] = (uint64_t)c; c >>= 64; } }
    if (u_cmp(r, &P) >= 0) u_sub(r, r, &P);
}
static void f_add(U256 *r, const U256 *a, const U256 *b) { m_add(r, a, b, &P); }
static void f_sub(U256 *r, const U256 *a, const U256 *b) { m_sub(r, a, b, &P); }
static void f_pow(U256 *r, const U256 *a, const U256 *e) {
    U256 x = { { 1, 0, 0, 0 } };
    for (int i = 255; i >= 0; i--) { f_mul(&x, &x, &x); if (e->v[i / 64] >> (i % 64) & 1) f_mul(&x, &x, a); }
    *r = x;
}
static void f_inv(U256 *r, const U256 *a) { U256 e = P; e.v[0] -= 2; f_pow(r, a, &e); }
/* scalar arithmetic mod n, bit by bit (used a few times per signature) */
static void n_mul(U256 *r, const U256 *a, const U256 *b) {
    U256 x = { { 0 } };
    for (int i = 255; i >= 0; i--) { m_add(&x, &x, &x, &N); if (b->v[i / 64] >> (i % 64) & 1) m_add(&x, &x, a, &N); }
    *r = x;
}
static void n_inv(U256 *r, const U256 *a) {
    U256 e = N, x = { { 1, 0, 0, 0 } };
    e.v[0] -= 2;
    for (int i = 255; i >= 0; i--) { n_mul(&x, &x, &x); if (e.v[i / 64] >> (i % 64) & 1) n_mul(&x, &x, a); }
    *r = x;
}
static void n_reduce(U256 *a) { if (u_cmp(a, &N) >= 0) u_sub(a, a, &N); }

/* points in Jacobian coordinates; Z = 0 is the point at infinity */
typedef struct { U256 x, y, z; } Pt;
static void pt_double(Pt *r, const Pt *p) {
    if (u_zero(&p->z) || u_zero(&p->y)) { memset(r, 0, sizeof *r); return; }
    U256 yy, s, m, t, x3, y3, z3;
    f_mul(&yy, &p->y, &p->y);
    f_mul(&s, &p->x, &yy); f_add(&s, &s, &s); f_add(&s, &s, &s);   /* S = 4 X Y^2 */
    f_mul(&m, &p->x, &p->x); f_add(&t, &m, &m); f_add(&m, &t, &m);  /* M = 3 X^2 */
    f_mul(&x3, &m, &m); f_sub(&x3, &x3, &s); f_sub(&x3, &x3, &s);   /* X' = M^2 - 2S */
    f_mul(&t, &yy, &yy); f_add(&t, &t, &t); f_add(&t, &t, &t); f_add(&t, &t, &t); /* 8 Y^4 */
    f_sub(&y3, &s, &x3); f_mul(&y3, &m, &y3); f_sub(&y3, &y3, &t);
    f_mul(&z3, &p->y, &p->z); f_add(&z3, &z3, &z3);
    r->x = x3; r->y = y3; r->z = z3;
}
static void pt_add(Pt *r, const Pt *a, const Pt *b) {
    if (u_zero(&a->z)) { *r = *b; return; }
    if (u_zero(&b->z)) { *r = *a; return; }
    U256 z1z1, z2z2, u1, u2, s1, s2, h, rr, hh, hhh, v, x3, y3, z3, t;
    f_mul(&z1z1, &a->z, &a->z); f_mul(&z2z2, &b->z, &b->z);
    f_mul(&u1, &a->x, &z2z2); f_mul(&u2, &b->x, &z1z1);
    f_mul(&s1, &a->y, &b->z); f_mul(&s1, &s1, &z2z2);
    f_mul(&s2, &b->y, &a->z); f_mul(&s2, &s2, &z1z1);
    if (u_cmp(&u1, &u2) == 0) {
        if (u_cmp(&s1, &s2) != 0) { memset(r, 0, sizeof *r); return; }
        pt_double(r, a); return;
    }
    f_sub(&h, &u2, &u1); f_sub(&rr, &s2, &s1);
    f_mul(&hh, &h, &h); f_mul(&hhh, &hh, &h); f_mul(&v, &u1, &hh);
    f_mul(&x3, &rr, &rr); f_sub(&x3, &x3, &hhh); f_sub(&x3, &x3, &v); f_sub(&x3, &x3, &v);
    f_sub(&y3, &v, &x3); f_mul(&y3, &rr, &y3); f_mul(&t, &s1, &hhh); f_sub(&y3, &y3, &t);
    f_mul(&z3, &a->z, &b->z); f_mul(&z3, &z3, &h);
    r->x = x3; r->y = y3; r->z = z3;
}
static void pt_mul_g(Pt *r, const U256 *k) {
    Pt acc; memset(&acc, 0, sizeof acc);
    Pt g = { GX, GY, { { 1, 0, 0, 0 } } };
    for (int i = 255; i >= 0; i--) { pt_double(&acc, &acc); if (k->v[i / 64] >> (i % 64) & 1) pt_add(&acc, &acc, &g); }
    *r = acc;
}
static void pt_affine(const Pt *p, U256 *x, U256 *y) {
    U256 zi, zi2;
    f_inv(&zi, &p->z); f_mul(&zi2, &zi, &zi);
    f_mul(x, &p->x, &zi2); f_mul(&zi2, &zi2, &zi); f_mul(y, &p->y, &zi2);
}

int seckey_valid(const uint8_t key[32]) { U256 k; u_load(&k, key); return !u_zero(&k) && u_cmp(&k, &N) < 0; }
int pubkey_of(const uint8_t key[32], uint8_t compressed[33], uint8_t uncompressed[65]) {
    if (!seckey_valid(key)) return 0;
    U256 k, x, y; Pt p;
    u_load(&k, key); pt_mul_g(&p, &k); pt_affine(&p, &x, &y);
    if (compressed) { compressed[0] = 2 | (y.v[0] & 1); u_store(&x, compressed + 1); }
    if (uncompressed) { uncompressed[0] = 4; u_store(&x, uncompressed + 1); u_store(&y, uncompressed + 33); }
    return 1;
}
int ecdsa_sign(const uint8_t key[32], const uint8_t digest[32], uint8_t sig[64], int *recid) {
    if (!seckey_valid(key)) return 0;
    U256 d, z, k, r, s, x, y, t;
    u_load(&d, key); u_load(&z, digest); n_reduce(&z);
    uint8_t h1[32], V[32], K[32], buf[32 + 1 + 64 + 1];
    u_store(&z, h1);
    memset(V, 1, 32); memset(K, 0, 32);
    for (int round = 0; round < 2; round++) { /* RFC 6979 3.2 d-g */
        memcpy(buf, V, 32); buf[32] = (uint8_t)round; memcpy(buf + 33, key, 32); memcpy(buf + 65, h1, 32);
        hmac_sha256(K, 32, buf, 97, K); hmac_sha256(K, 32, V, 32, V);
    }
    for (;;) {
        hmac_sha256(K, 32, V, 32, V);
        u_load(&k, V);
        if (!u_zero(&k) && u_cmp(&k, &N) < 0) {
            Pt p; pt_mul_g(&p, &k); pt_affine(&p, &x, &y);
            r = x;
            int over = u_cmp(&r, &N) >= 0;
            n_reduce(&r);
            if (!u_zero(&r)) {
                n_mul(&t, &r, &d); m_add(&t, &t, &z, &N); n_inv(&s, &k); n_mul(&s, &s, &t);
                if (!u_zero(&s)) {
                    int id = (int)(y.v[0] & 1) | (over ? 2 : 0);
                    U256 half = N; /* n / 2 */
                    for (int i = 0; i < 4; i++) half.v[i] = (N.v[i] >> 1) | (i < 3 ? N.v[i + 1] << 63 : 0);
                    if (u_cmp(&s, &half) > 0) { u_sub(&s, &N, &s); id ^= 1; }
                    u_store(&r, sig); u_store(&s, sig + 32);
                    if (recid) *recid = id;
                    return 1;
                }
            }
        }
        memcpy(buf, V, 32); buf[32] = 0;
        hmac_sha256(K, 32, buf, 33, K); hmac_sha256(K, 32, V, 32, V);
    }
}

/* ---- BIP32 ---- */
void bip32_master(const uint8_t *seed, size_t n, XKey *out) {
    uint8_t i[64];
    hmac_sha512("Bitcoin seed", 12, seed, n, i);
    memcpy(out->key, i, 32); memcpy(out->chain, i + 32, 32);
}
static int bip32_child(const XKey *parent, uint32_t index, XKey *out) {
    uint8_t data[37], i[64];
    if (index & 0x80000000u) { data[0] = 0; memcpy(data + 1, parent->key, 32); }
    else if (!pubkey_of(parent->key, data, NULL)) return 0;
    put32(data + 33, index);
    hmac_sha512(parent->chain, 32, data, 37, i);
    U256 il, k;
    u_load(&il, i); u_load(&k, parent->key);
    if (u_cmp(&il, &N) >= 0) return 0;
    m_add(&k, &k, &il, &N);
    if (u_zero(&k)) return 0;
    u_store(&k, out->key); memcpy(out->chain, i + 32, 32);
    return 1;
}
int bip32_derive(const XKey *master, const char *path, XKey *out) {
    XKey k = *master;
    const char *p = path;
    if (*p == 'm') p++;
    while (*p == '/') {
        char *end;
        unsigned long index = strtoul(p + 1, &end, 10);
        if (end == p + 1 || index >= 0x80000000ul) return 0;
        if (*end == '\'' || *end == 'h') { index |= 0x80000000ul; end++; }
        if (!bip32_child(&k, (uint32_t)index, &k)) return 0;
        p = end;
    }
    if (*p) return 0;
    *out = k;
    return 1;
}

/* ---- encodings ---- */
char *hex_encode(const uint8_t *p, size_t n, char *out) {
    for (size_t i = 0; i < n; i++) sprintf(out + 2 * i, "%02x", p[i]);
    out[2 * n] = 0;
    return out;
}
int hex_decode(const char *s, uint8_t *out, size_t max) {
    if (s[0] == '0' && (s[1] == 'x' || s[1] == 'X')) s += 2;
    size_t n = strlen(s);
    if (n % 2 || n / 2 > max) return -1;
    for (size_t i = 0; i < n / 2; i++) {
        unsigned v;
        if (!strchr("0123456789abcdefABCDEF", s[2 * i]) || !strchr("0123456789abcdefABCDEF", s[2 * i + 1]) || sscanf(s + 2 * i, "%2x", &v) != 1) return -1;
        out[i] = (uint8_t)v;
    }
    return (int)(n / 2);
}
static const char B58[] = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
void base58check(const uint8_t *p, size_t n, char *out) {
    uint8_t buf[128], h[32], digits[200] = { 0 };
    memcpy(buf, p, n);
    sha256(p, n, h); sha256(h, 32, h);
    memcpy(buf + n, h, 4); n += 4;
    size_t len = 0, zeros = 0;
    while (zeros < n && buf[zeros] == 0) zeros++;
    for (size_t i = zeros; i < n; i++) {
        int carry = buf[i];
        for (size_t j = 0; j < len; j++) { carry += digits[j] << 8; digits[j] = carry % 58; carry /= 58; }
        while (carry) { digits[len++] = carry % 58; carry /= 58; }
    }
    size_t o = 0;
    for (size_t i = 0; i < zeros; i++) out[o++] = '1';
    for (size_t i = 0; i < len; i++) out[o++] = B58[digits[len - 1 - i]];
    out[o] = 0;
}
int base58check_decode(const char *s, uint8_t *out, size_t max) {
    uint8_t bytes[128] = { 0 }; size_t len = 0, zeros = 0;
    while (s[zeros] == '1') zeros++;
    for (const char *c = s + zeros; *c; c++) {
        const char *d = strchr(B58, *c);
        if (!d || !*c) return -1;
        int carry = (int)(d - B58);
        for (size_t j = 0; j < len; j++) { carry += bytes[j] * 58; bytes[j] = carry & 0xff; carry >>= 8; }
        while (carry) { if (len == sizeof bytes) return -1; bytes[len++] = carry & 0xff; carry >>= 8; }
    }
    size_t n = zeros + len;
    if (n < 4 || n - 4 > max) return -1;
    uint8_t full[160] = { 0 }, h[32];
    for (size_t i = 0; i < len; i++) full[zeros + i] = bytes[len - 1 - i];
    sha256(full, n - 4, h); sha256(h, 32, h);
    if (memcmp(h, full + n - 4, 4)) return -1;
    memcpy(out, full, n - 4);
    return (int)(n - 4);
}
static const char CS[] = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";
static uint32_t bech32_polymod(const uint8_t *v, size_t n) {
    static const uint32_t G[5] = { 0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3 };
    uint32_t chk = 1;
    for (size_t i = 0; i < n; i++) {
        uint8_t top = chk >> 25;
        chk = (chk & 0x1ffffff) << 5 ^ v[i];
        for (int j = 0; j < 5; j++) if (top >> j & 1) chk ^= G[j];
    }
    return chk;
}
/* the checksum constant of a bech32 text (hrp of hn characters, '1', data; either case): 1 for
 * bech32, 0x2bc830a3 for bech32m, anything else when the text is none */
uint32_t bech32_checksum(const char *s, size_t hn) {
    uint8_t v[256]; size_t n = strlen(s), k = 0;
    if (n > 90 || n < hn + 8 || s[hn] != '1') return 0;
    for (size_t i = 0; i < hn; i++) v[k++] = (uint8_t)(tolower((unsigned char)s[i]) >> 5);
    v[k++] = 0;
    for (size_t i = 0; i < hn; i++) v[k++] = (uint8_t)(tolower((unsigned char)s[i]) & 31);
    for (size_t i = hn + 1; i < n; i++) { const char *c = strchr(CS, tolower((unsigned char)s[i])); if (!c) return 0; v[k++] = (uint8_t)(c - CS); }
    return bech32_polymod(v, k);
}
int bech32_encode(const char *hrp, int witver, const uint8_t *p, size_t n, char *out) {
    uint8_t v[256]; size_t hn = strlen(hrp), k = 0;
    for (size_t i = 0; i < hn; i++) v[k++] = hrp[i] >> 5;
    v[k++] = 0;
    for (size_t i = 0; i < hn; i++) v[k++] = hrp[i] & 31;
    size_t data = k;
    if (witver >= 0) v[k++] = (uint8_t)witver;
    uint32_t acc = 0; int bits = 0;
    for (size_t i = 0; i < n; i++) {
        acc = acc << 8 | p[i]; bits += 8;
        while (bits >= 5) { bits -= 5; v[k++] = acc >> bits & 31; }
    }
    if (bits) v[k++] = acc << (5 - bits) & 31;
    size_t payload = k;
    memset(v + k, 0, 6); k += 6;
    uint32_t mod = bech32_polymod(v, k) ^ 1;
    for (int i = 0; i < 6; i++) v[payload + i] = mod >> (5 * (5 - i)) & 31;
    size_t o = 0;
    memcpy(out, hrp, hn); o = hn; out[o++] = '1';
    for (size_t i = data; i < payload + 6; i++) out[o++] = CS[v[i]];
    out[o] = 0;
    return (int)o;
}
