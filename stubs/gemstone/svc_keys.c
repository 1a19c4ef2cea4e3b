/* Stands in for gemstone's keystore (GemKeystore: wallet secrets sealed in files under its base
 * directory with the password the Kotlin GemKeystorePassword hands out), its BIP39 mnemonic code
 * (phrases from random entropy, checked words and checksum, seeds), the accounts a secret derives
 * on the chains of the table (BIP32/BIP44 on secp256k1), and the onboarding sessions of
 * BrireRiaService: verifying a new phrase (GemVerifyPhraseSession) and accepting the terms
 * (GemTermsSession). A sealed file is salt | nonce | ciphertext | tag: PBKDF2-SHA512 of the password
 * gives an HMAC-SHA256 keystream key and a MAC key. */
#include "svc.h"
#include "crypto.h"
#include <ctype.h>
#include <errno.h>
#include <stdio.h>
#include <sys/stat.h>
#include <unistd.h>

extern const char BIP39_ENGLISH[];
static const char *WORDS[2048];
static pthread_once_t words_once = PTHREAD_ONCE_INIT;
static void words_init(void) {
    char *copy = strdup(BIP39_ENGLISH), *save = NULL;
    int n = 0;
    for (char *w = strtok_r(copy, " ", &save); w && n < 2048; w = strtok_r(NULL, " ", &save)) WORDS[n++] = w;
}
static int word_index(const char *w) {
    pthread_once(&words_once, words_init);
    int lo = 0, hi = 2047;
    while (lo <= hi) {
        int mid = (lo + hi) / 2, c = strcmp(WORDS[mid], w);
        if (!c) return mid;
        if (c < 0) lo = mid + 1; else hi = mid - 1;
    }
    return -1;
}
static uint32_t random_below(uint32_t n) {
    uint32_t r = 0;
    if (!random_bytes(&r, sizeof r)) r = (uint32_t)rand();
    return n ? r % n : 0;
}

/* ---- BIP39 ---- */
/* the phrase of 16..32 bytes of entropy: entropy bits and checksum bits in groups of 11 */
static V *phrase_of_entropy(const uint8_t *ent, size_t n) {
    uint8_t bits[33], h[32];
    memcpy(bits, ent, n); sha256(ent, n, h); bits[n] = h[0];
    int count = (int)(n * 8 + n / 4) / 11;
    V *words = vlist();
    pthread_once(&words_once, words_init);
    for (int i = 0; i < count; i++) {
        int idx = 0;
        for (int b = 0; b < 11; b++) { int bit = i * 11 + b; idx = idx << 1 | (bits[bit / 8] >> (7 - bit % 8) & 1); }
        vpush(words, vs(WORDS[idx]));
    }
    memset(bits, 0, sizeof bits);
    return words;
}
V *phrase_new(RustCallStatus *st) {
    uint8_t ent[16];
    if (!random_bytes(ent, sizeof ent)) { st_service_error(st, GSE_PLATFORM, "no random source"); return NULL; }
    V *words = phrase_of_entropy(ent, sizeof ent);
    memset(ent, 0, sizeof ent);
    return words;
}
static void import_error(RustCallStatus *st, V *error) {
    st_error(st, enc("@GemServiceError;", venum("GemServiceError", "WalletImport", "error", error, NULL), st));
}
/* the words of a phrase (lower case, single spaces) when they are a valid BIP39 phrase */
static char *phrase_check(V *words, RustCallStatus *st) {
    int n = vlen(words);
    V *unknown = vlist();
    int idx[24];
    for (int i = 0; i < n && i < 24; i++) if ((idx[i] = word_index(lower_copy(words->it[i]->s))) < 0) vpush(unknown, words->it[i]);
    if (vlen(unknown)) { import_error(st, venum("BrireRiaImportError", "InvalidSecretPhraseWords", "words", unknown, NULL)); return NULL; }
    if (n < 12 || n > 24 || n % 3) { import_error(st, venum("BrireRiaImportError", "InvalidSecretPhrase", NULL)); return NULL; }
    uint8_t bits[33] = { 0 }, h[32];
    for (int i = 0; i < n; i++) for (int b = 0; b < 11; b++) if (idx[i] >> (10 - b) & 1) { int bit = i * 11 + b; bits[bit / 8] |= (uint8_t)(0x80 >> (bit % 8)); }
    size_t ent = (size_t)n * 11 * 32 / 33 / 8;
    sha256(bits, ent, h);
    int cs = (int)ent / 4;
    if ((bits[ent] ^ h[0]) >> (8 - cs)) { memset(bits, 0, sizeof bits); import_error(st, venum("BrireRiaImportError", "InvalidSecretPhrase", NULL)); return NULL; }
    memset(bits, 0, sizeof bits);
    char *phrase = ar_alloc((size_t)n * 9 + 1);
    for (int i = 0; i < n; i++) { if (i) strcat(phrase, " "); strcat(phrase, WORDS[idx[i]]); }
    return phrase;
}
V *phrase_words(const char *text) {
    V *words = vlist();
    char *copy = ar_strdup(text ? text : ""), *save = NULL;
    for (char *w = strtok_r(copy, " \t\r\n,", &save); w; w = strtok_r(NULL, " \t\r\n,", &save)) vpush(words, vs(w));
    return words;
}
static void phrase_seed(const char *phrase, uint8_t seed[64]) { pbkdf2_sha512(phrase, strlen(phrase), "mnemonic", 8, 2048, seed, 64); }

/* a private key as hex (64 digits, 0x optional) or WIF */
static int parse_private_key(const char *text, uint8_t key[32]) {
    char *t = ar_strdup(text ? text : "");
    while (*t && isspace((unsigned char)*t)) t++;
    for (size_t n = strlen(t); n && isspace((unsigned char)t[n - 1]); n--) t[n - 1] = 0;
    if (hex_decode(t, key, 32) == 32) return seckey_valid(key);
    uint8_t b[40];
    int n = base58check_decode(t, b, sizeof b);
    if ((n == 33 || (n == 34 && b[33] == 1)) && (b[0] == 0x80 || b[0] == 0xb0 || b[0] == 0x9e)) { memcpy(key, b + 1, 32); return seckey_valid(key); }
    return 0;
}

/* ---- the keystore ---- */
typedef struct { char *dir; } Keystore;
static void keystore_dtor(Obj *o) { Keystore *k = o->data; free(k->dir); free(k); }
EXPORT uint64_t uniffi_gemstone_fn_constructor_gemkeystore_new(RustBuffer base_dir, RustCallStatus *st) {
    (void)st;
    Keystore *k = calloc(1, sizeof *k);
    k->dir = malloc(base_dir.len + 16);
    memcpy(k->dir, base_dir.data, base_dir.len);
    strcpy(k->dir + base_dir.len, "/keystore");
    rb_free(base_dir);
    return obj_new("gemkeystore", k, keystore_dtor);
}
/* the keystore file of a wallet is named after a hash of the wallet id */
static char *keystore_id(const char *wallet_id) {
    uint8_t h[32]; char hex[65];
    sha256(wallet_id, strlen(wallet_id), h);
    return ar_strdup(hex_encode(h, 16, hex));
}
static char *keystore_path(Obj *ks, const char *keystore) { return ar_printf("%s/%s", ((Keystore *)ks->data)->dir, keystore); }
static void seal_keys(const uint8_t *pw, size_t pwn, const uint8_t salt[16], uint8_t keys[64]) { pbkdf2_sha512(pw, pwn, salt, 16, 4096, keys, 64); }
static void keystream(const uint8_t key[32], const uint8_t nonce[16], uint8_t *data, size_t n) {
    uint8_t in[20], block[32];
    memcpy(in, nonce, 16);
    for (size_t off = 0, i = 0; off < n; off += 32, i++) {
        in[16] = (uint8_t)(i >> 24); in[17] = (uint8_t)(i >> 16); in[18] = (uint8_t)(i >> 8); in[19] = (uint8_t)i;
        hmac_sha256(key, 32, in, 20, block);
        for (size_t b = 0; b < 32 && off + b < n; b++) data[off + b] ^= block[b];
    }
}
static int keystore_write(Obj *ks, const char *keystore, const uint8_t *pw, size_t pwn, const char *plain, RustCallStatus *st) {
    const char *dir = ((Keystore *)ks->data)->dir;
    char *parent = ar_strdup(dir), *slash = strrchr(parent, '/');
    if (slash && slash != parent) { *slash = 0; mkdir(parent, 0700); }
    if (mkdir(dir, 0700) && errno != EEXIST) { st_service_error(st, GSE_STORE, ar_printf("keystore %s: %s", dir, strerror(errno))); return 0; }
    size_t n = strlen(plain);
    uint8_t *buf = malloc(32 + n + 32), keys[64];
    if (!random_bytes(buf, 32)) { free(buf); st_service_error(st, GSE_PLATFORM, "no random source"); return 0; }
    memcpy(buf + 32, plain, n);
    seal_keys(pw, pwn, buf, keys);
    keystream(keys, buf + 16, buf + 32, n);
    hmac_sha256(keys + 32, 32, buf, 32 + n, buf + 32 + n);
    memset(keys, 0, sizeof keys);
    char *path = keystore_path(ks, keystore), *tmp = ar_printf("%s.tmp", path);
    FILE *f = fopen(tmp, "wb");
    int ok = f && fwrite(buf, 1, 32 + n + 32, f) == 32 + n + 32;
    if (f && fclose(f)) ok = 0;
    free(buf);
    if (!ok || rename(tmp, path)) { unlink(tmp); st_service_error(st, GSE_STORE, ar_printf("keystore %s: %s", path, strerror(errno))); return 0; }
    chmod(path, 0600);
    return 1;
}
/* the sealed text of a keystore entry; NULL with NotFound or a wrong password */
static char *keystore_read(Obj *ks, const char *keystore, const uint8_t *pw, size_t pwn, RustCallStatus *st) {
    char *path = keystore_path(ks, keystore);
    FILE *f = fopen(path, "rb");
    if (!f) { st_service_error(st, GSE_NOT_FOUND, ar_printf("keystore entry %s", keystore)); return NULL; }
    uint8_t buf[4096];
    size_t n = fread(buf, 1, sizeof buf, f);
    fclose(f);
    uint8_t keys[64], tag[32];
    if (n < 64) { st_service_error(st, GSE_STORE, ar_printf("keystore entry %s is damaged", keystore)); return NULL; }
    seal_keys(pw, pwn, buf, keys);
    hmac_sha256(keys + 32, 32, buf, n - 32, tag);
    if (memcmp(tag, buf + n - 32, 32)) { memset(keys, 0, sizeof keys); st_service_error(st, GSE_STORE, "the keystore password does not open this wallet"); return NULL; }
    keystream(keys, buf + 16, buf + 32, n - 64);
    memset(keys, 0, sizeof keys);
    char *plain = ar_alloc(n - 63);
    memcpy(plain, buf + 32, n - 64);
    memset(buf, 0, sizeof buf);
    return plain;
}

/* ---- accounts of a secret ---- */
typedef struct { char kind; const char *chain; const char *secret; } Secret; /* kind: M multicoin, S single phrase, P private key */
static V *account_of_key(const ChainInfo *c, const uint8_t key[32], const char *path) {
    char address[100], hex[67]; uint8_t pub[33];
    if (!chain_address(c, key, address) || !pubkey_of(key, pub, NULL)) return NULL;
    return vrec("GemKeystoreAccount", "chain", vs(c->id), "address", vs(address), "derivationPath", vs(path), "publicKey", vs(hex_encode(pub, 33, hex)), NULL);
}
/* the key of one chain: derived from the phrase's seed along the chain's path, or the private key */
static int secret_key(const Secret *s, const ChainInfo *c, uint8_t key[32]) {
    if (s->kind == 'P') return parse_private_key(s->secret, key);
    uint8_t seed[64]; XKey m, k;
    phrase_seed(s->secret, seed);
    bip32_master(seed, 64, &m);
    int ok = bip32_derive(&m, c->path, &k);
    memcpy(key, k.key, 32);
    memset(seed, 0, sizeof seed); memset(&m, 0, sizeof m); memset(&k, 0, sizeof k);
    return ok;
}
static V *secret_accounts(const Secret *s, V *chains, RustCallStatus *st) {
    V *accounts = vlist();
    uint8_t seed[64], key[32]; XKey m, k;
    if (s->kind != 'P') { phrase_seed(s->secret, seed); bip32_master(seed, 64, &m); }
    for (int i = 0; i < vlen(chains); i++) {
        const ChainInfo *c = chain_info(chains->it[i]->s);
        if (!c) { if (s->kind != 'M') st_service_error(st, GSE_UNSUPPORTED, ar_printf("chain %s is not in the stand-in's chain table", chains->it[i]->s)); continue; }
        V *acc = NULL;
        if (s->kind == 'P') { if (parse_private_key(s->secret, key)) acc = account_of_key(c, key, ""); else { import_error(st, venum("BrireRiaImportError", "InvalidPrivateKey", NULL)); break; } }
        else if (bip32_derive(&m, c->path, &k)) acc = account_of_key(c, k.key, c->path);
        if (acc) vpush(accounts, acc);
    }
    memset(seed, 0, sizeof seed); memset(key, 0, sizeof key); memset(&m, 0, sizeof m); memset(&k, 0, sizeof k);
    return FAILED(st) ? NULL : accounts;
}
static char *serialize_secret(const Secret *s) { return ar_printf("%c\n%s\n%s", s->kind, s->chain ? s->chain : "", s->secret); }
static int parse_secret(char *plain, Secret *s) {
    char *a = strchr(plain, '\n'), *b = a ? strchr(a + 1, '\n') : NULL;
    if (!a || !b) return 0;
    *a = 0; *b = 0;
    s->kind = plain[0]; s->chain = a[1] ? a + 1 : NULL; s->secret = b + 1;
    return 1;
}
/* GemImportType -> the secret, the chains it holds accounts on and the wallet type */
static int secret_of_import(V *type, Secret *s, V **chains, const char **wallet_type, RustCallStatus *st) {
    memset(s, 0, sizeof *s);
    if (vis(type, "PrivateKey")) {
        uint8_t key[32];
        if (!parse_private_key(vgs(type, "value"), key)) { import_error(st, venum("BrireRiaImportError", "InvalidPrivateKey", NULL)); return 0; }
        memset(key, 0, sizeof key);
        s->kind = 'P'; s->chain = vgs(type, "chain"); s->secret = vgs(type, "value");
        while (isspace((unsigned char)*s->secret)) s->secret++;
        *chains = vseq(1, vs(s->chain)); *wallet_type = "PRIVATE_KEY";
        return 1;
    }
    char *phrase = phrase_check(vget(type, "words"), st);
    if (!phrase) return 0;
    s->secret = phrase;
    if (vis(type, "SinglePhrase")) { s->kind = 'S'; s->chain = vgs(type, "chain"); *chains = vseq(1, vs(s->chain)); *wallet_type = "SINGLE"; }
    else { s->kind = 'M'; *chains = vget(type, "chains"); *wallet_type = "MULTICOIN"; }
    return 1;
}
static const char *wallet_id_of(const Secret *s, V *accounts) {
    V *first = accounts->it[0];
    for (int i = 0; i < vlen(accounts); i++) if (streq(vgs(accounts->it[i], "chain"), "ethereum")) first = accounts->it[i];
    if (s->kind == 'M') return ar_printf("multicoin_%s", vgs(first, "address"));
    return ar_printf("%s_%s_%s", s->kind == 'P' ? "privateKey" : "single", vgs(first, "chain"), vgs(first, "address"));
}
/* seals the secret of an import type; GemStoredWallet with created = false when the entry was there */
V *keystore_store(Obj *ks, V *type, const uint8_t *pw, size_t pwn, RustCallStatus *st) {
    Secret s; V *chains; const char *wallet_type;
    if (!secret_of_import(type, &s, &chains, &wallet_type, st)) return NULL;
    V *accounts = secret_accounts(&s, chains, st);
    if (!accounts) return NULL;
    if (!vlen(accounts)) { st_service_error(st, GSE_UNSUPPORTED, "none of the chains is in the stand-in's chain table"); return NULL; }
    const char *wallet_id = wallet_id_of(&s, accounts), *id = keystore_id(wallet_id);
    int exists = access(keystore_path(ks, id), F_OK) == 0;
    if (!keystore_write(ks, id, pw, pwn, serialize_secret(&s), st)) return NULL;
    return vrec("GemStoredWallet", "walletId", vs(wallet_id), "walletType", venum("WalletType", wallet_type), "keystoreId", vs(id),
                "accounts", accounts, "created", vb(!exists), NULL);
}
static int keystore_secret(Obj *ks, const char *keystore, const uint8_t *pw, size_t pwn, Secret *s, RustCallStatus *st) {
    char *plain = keystore_read(ks, keystore, pw, pwn, st);
    if (!plain) return 0;
    if (!parse_secret(plain, s)) { st_service_error(st, GSE_STORE, "damaged keystore entry"); return 0; }
    return 1;
}
/* BrireRiaSecret of a wallet: its words or its private key */
V *keystore_export(Obj *ks, const char *wallet_id, const uint8_t *pw, size_t pwn, RustCallStatus *st) {
    Secret s;
    if (!keystore_secret(ks, keystore_id(wallet_id), pw, pwn, &s, st)) return NULL;
    if (s.kind == 'P') return venum("BrireRiaSecret", "PrivateKey", "key", vs(s.secret), NULL);
    return venum("BrireRiaSecret", "Words", "words", phrase_words(s.secret), NULL);
}
/* the private key of a wallet's account on a chain */
int keystore_key(Obj *ks, const char *wallet_id, const char *chain, const uint8_t *pw, size_t pwn, uint8_t key[32], RustCallStatus *st) {
    Secret s;
    const ChainInfo *c = chain_info(chain);
    if (!c) { st_service_error(st, GSE_UNSUPPORTED, ar_printf("chain %s is not in the stand-in's chain table", chain)); return 0; }
    if (!keystore_secret(ks, keystore_id(wallet_id), pw, pwn, &s, st)) return 0;
    if (s.kind != 'M' && !streq(s.chain, chain)) { st_service_error(st, GSE_NO_ACCOUNT_FOR_CHAIN, chain); return 0; }
    if (!secret_key(&s, c, key)) { st_service_error(st, GSE_CORE, "the key cannot be derived"); return 0; }
    return 1;
}
int keystore_reseal(Obj *ks, const char *wallet_id, const uint8_t *old, size_t on, const uint8_t *pw, size_t pwn, RustCallStatus *st) {
    const char *id = keystore_id(wallet_id);
    char *plain = keystore_read(ks, id, old, on, st);
    return plain && keystore_write(ks, id, pw, pwn, plain, st);
}
void keystore_remove(Obj *ks, const char *wallet_id) { unlink(keystore_path(ks, keystore_id(wallet_id))); }
/* the keystore password of a wallet: its own (older wallets) or the shared one; hex text is its bytes */
int keystore_password(uint64_t password_handle, const char *wallet_id, int create, uint8_t *out, size_t *n, RustCallStatus *st) {
    RustBuffer rb = { 0 };
    V *pw = NULL;
    if (wallet_id) {
        if (!SYNC_CALL(GemKeystorePassword, getWalletPassword, st, &rb, password_handle, rb_str(wallet_id))) return 0;
        pw = dec("?s", rb, st);
    }
    if (!pw) {
        if (!SYNC_CALL(GemKeystorePassword, getPassword, st, &rb, password_handle, (int8_t)create)) return 0;
        pw = vs(rb_cstr(rb)); rb_free(rb);
    }
    int len = hex_decode(pw->s, out, 64);
    if (len <= 0) { len = (int)(pw->n < 64 ? pw->n : 64); memcpy(out, pw->s, len); }
    *n = (size_t)len;
    return 1;
}

/* ---- GemKeystore as the bindings expose it ---- */
#define KEYSTORE(ret) SELF(gemkeystore, ret)
static V *password_arg(RustBuffer b, RustCallStatus *st) { return dec("B", b, st); }
EXPORT RustBuffer uniffi_gemstone_fn_method_gemkeystore_create_store(uint64_t ptr, RustBuffer type, RustBuffer password, RustCallStatus *st) {
    KEYSTORE(rb_alloc(0));
    V *t = dec("@GemImportType;", type, st), *pw = password_arg(password, st);
    V *stored = FAILED(st) ? NULL : keystore_store(self, t, (const uint8_t *)pw->s, pw->n, st);
    RET(stored ? enc("@GemStoredWallet;", stored, st) : rb_alloc(0));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemkeystore_export_recovery_phrase(uint64_t ptr, RustBuffer keystore, RustBuffer password, RustCallStatus *st) {
    KEYSTORE(rb_alloc(0));
    char *id = rb_cstr(keystore); rb_free(keystore);
    V *pw = password_arg(password, st);
    Secret s;
    if (FAILED(st) || !keystore_secret(self, id, (const uint8_t *)pw->s, pw->n, &s, st)) RET(rb_alloc(0));
    if (s.kind == 'P') { st_service_error(st, GSE_UNSUPPORTED, "a private key wallet has no phrase"); RET(rb_alloc(0)); }
    RET(enc("[s", phrase_words(s.secret), st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemkeystore_export_private_key(uint64_t ptr, RustBuffer keystore, RustBuffer chain, RustBuffer password, RustCallStatus *st) {
    KEYSTORE(rb_alloc(0));
    char *id = rb_cstr(keystore), *ch = rb_cstr(chain); rb_free(keystore); rb_free(chain);
    V *pw = password_arg(password, st);
    Secret s; uint8_t key[32]; char hex[65];
    const ChainInfo *c = chain_info(ch);
    if (FAILED(st) || !keystore_secret(self, id, (const uint8_t *)pw->s, pw->n, &s, st)) RET(rb_alloc(0));
    if (!c || !secret_key(&s, c, key)) { st_service_error(st, GSE_UNSUPPORTED, ar_printf("no key on %s", ch)); RET(rb_alloc(0)); }
    RustBuffer out = rb_str(hex_encode(key, 32, hex));
    memset(key, 0, sizeof key); memset(hex, 0, sizeof hex);
    RET(out);
}
EXPORT int8_t uniffi_gemstone_fn_method_gemkeystore_delete(uint64_t ptr, RustBuffer keystore, RustCallStatus *st) {
    KEYSTORE(0);
    char *id = rb_cstr(keystore); rb_free(keystore);
    RET((int8_t)(unlink(keystore_path(self, id)) == 0));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemkeystore_keystore_id(uint64_t ptr, RustBuffer wallet_id, RustCallStatus *st) {
    KEYSTORE(rb_alloc(0));
    char *id = rb_cstr(wallet_id); rb_free(wallet_id);
    RET(rb_str(keystore_id(id)));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemkeystore_decode_password(uint64_t ptr, RustBuffer password, RustCallStatus *st) {
    KEYSTORE(rb_alloc(0));
    char *pw = rb_cstr(password); rb_free(password);
    uint8_t bytes[256];
    int n = hex_decode(pw, bytes, sizeof bytes);
    RET(n > 0 ? enc("B", vbytes(bytes, n), st) : enc("B", vbytes(pw, strlen(pw)), st));
}

/* ---- verifying a new phrase: three of its words, each picked among itself and two decoys ---- */
#define VERIFY_WORDS 3
#define VERIFY_DECOYS 2
EXPORT RustBuffer uniffi_gemstone_fn_method_gemwalletservice_verify_phrase_setup(uint64_t ptr, RustBuffer words, RustCallStatus *st) {
    SELF(gemwalletservice, rb_alloc(0));
    V *ws = dec("[s", words, st);
    if (FAILED(st)) RET(rb_alloc(0));
    int n = vlen(ws), k = n < VERIFY_WORDS ? n : VERIFY_WORDS;
    if (!n) { st_service_error(st, GSE_INVALID_INPUT, "no phrase to verify"); RET(rb_alloc(0)); }
    /* choices: the phrase's words in order (so a choice of the phrase is its position), then the decoys */
    V *choices = vlist();
    for (int i = 0; i < n; i++) vpush(choices, ws->it[i]);
    int pos[VERIFY_WORDS], m = 0;
    while (m < k) {
        int p = (int)random_below((uint32_t)n), dup = 0;
        for (int i = 0; i < m; i++) dup |= pos[i] == p;
        if (!dup) pos[m++] = p;
    }
    for (int a = 0; a < k; a++) for (int b = a + 1; b < k; b++) if (pos[b] < pos[a]) { int t = pos[a]; pos[a] = pos[b]; pos[b] = t; }
    V *expected = vlist(), *chips = vlist();
    pthread_once(&words_once, words_init);
    for (int g = 0; g < k; g++) {
        uint32_t group[1 + VERIFY_DECOYS];
        group[0] = (uint32_t)pos[g];
        vpush(expected, vu(pos[g]));
        for (int d = 0; d < VERIFY_DECOYS; d++) {
            const char *w;
            int taken;
            do { /* a decoy is no word of the phrase and no other decoy */
                w = WORDS[random_below(2048)]; taken = 0;
                for (int i = 0; i < vlen(choices); i++) taken |= streq(choices->it[i]->s, w);
            } while (taken);
            group[1 + d] = (uint32_t)vlen(choices);
            vpush(choices, vs(w));
        }
        for (int i = 1 + VERIFY_DECOYS - 1; i > 0; i--) { int r = (int)random_below((uint32_t)i + 1); uint32_t t = group[i]; group[i] = group[r]; group[r] = t; }
        for (int i = 0; i < 1 + VERIFY_DECOYS; i++) vpush(chips, vu(group[i]));
    }
    V *session = vrec("GemVerifyPhraseSession", "expected", expected, "chips", chips, "picked", vlist(), "isCreating", vb(0), NULL);
    RET(enc("@GemVerifyPhraseSetup;", vrec("GemVerifyPhraseSetup", "choices", choices, "session", session, NULL), st));
}
#define VERIFY_SESSION(ret) V *s = dec("@GemVerifyPhraseSession;", ptr, st); if (!s) RET(ret)
EXPORT RustBuffer uniffi_gemstone_fn_method_gemverifyphrasesession_on_pick(RustBuffer ptr, int32_t choice, RustCallStatus *st) {
    VERIFY_SESSION(rb_alloc(0));
    V *expected = vget(s, "expected"), *picked = vget(s, "picked");
    int next = vlen(picked);
    if (next < vlen(expected) && (uint32_t)expected->it[next]->i == (uint32_t)choice) vpush(picked, vu((uint32_t)choice));
    RET(enc("@GemVerifyPhraseSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemverifyphrasesession_on_creating(RustBuffer ptr, int8_t creating, RustCallStatus *st) {
    VERIFY_SESSION(rb_alloc(0));
    vget(s, "isCreating")->i = creating != 0;
    RET(enc("@GemVerifyPhraseSession;", s, st));
}
/* one group of chips per word to verify; the group being picked is the next word's; nextIndex is that
 * word's position in the phrase */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemverifyphrasesession_view_state(RustBuffer ptr, RustCallStatus *st) {
    VERIFY_SESSION(rb_alloc(0));
    V *expected = vget(s, "expected"), *chips = vget(s, "chips"), *picked = vget(s, "picked");
    int k = vlen(expected), done = vlen(picked), size = k ? vlen(chips) / k : 0;
    V *groups = vlist();
    for (int g = 0; g < k; g++) {
        V *group = vlist();
        for (int i = g * size; i < (g + 1) * size; i++) {
            int is_picked = 0;
            for (int p = 0; p < done; p++) is_picked |= picked->it[p]->i == chips->it[i]->i;
            vpush(group, vrec("GemVerifyPhraseChoice", "index", chips->it[i], "isPicked", vb(is_picked), NULL));
        }
        vpush(groups, group);
    }
    int complete = done >= k;
    const char *button = vgb(s, "isCreating") ? "LOADING" : complete ? "ENABLED" : "DISABLED";
    V *state = vrec("GemVerifyPhraseViewState", "verifiedCount", vu(done), "groups", groups, "currentGroup", complete ? NULL : vu(done),
                    "nextIndex", complete ? NULL : vu(expected->it[done]->i), "isComplete", vb(complete), "button", venum("GemButtonState", button), NULL);
    RET(enc("@GemVerifyPhraseViewState;", state, st));
}

/* ---- accepting the terms ---- */
static const char *const TERMS[] = { "SELF_CUSTODY", "RECOVERY", "RESPONSIBILITY" };
EXPORT RustBuffer uniffi_gemstone_fn_func_new_terms_session(RustCallStatus *st) {
    RET(enc("@GemTermsSession;", vrec("GemTermsSession", "accepted", vlist(), NULL), st));
}
static int term_accepted(V *accepted, const char *item) {
    for (int i = 0; i < vlen(accepted); i++) if (vis(accepted->it[i], item)) return 1;
    return 0;
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemtermssession_on_toggle(RustBuffer ptr, RustBuffer item, RustCallStatus *st) {
    V *s = dec("@GemTermsSession;", ptr, st), *it = dec("@GemAcceptTermsItem;", item, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *accepted = vget(s, "accepted"), *next = vlist();
    for (int i = 0; i < vlen(accepted); i++) if (accepted->it[i]->tag != it->tag) vpush(next, accepted->it[i]);
    if (vlen(next) == vlen(accepted)) vpush(next, it);
    RET(enc("@GemTermsSession;", vrec("GemTermsSession", "accepted", next, NULL), st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemtermssession_view_state(RustBuffer ptr, RustCallStatus *st) {
    V *s = dec("@GemTermsSession;", ptr, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *rows = vlist(), *accepted = vget(s, "accepted");
    int all = 1;
    for (size_t i = 0; i < ARR(TERMS); i++) {
        int on = term_accepted(accepted, TERMS[i]);
        all &= on;
        vpush(rows, vrec("GemTermRow", "item", venum("GemAcceptTermsItem", TERMS[i]), "isAccepted", vb(on), NULL));
    }
    RET(enc("@GemTermsViewState;", vrec("GemTermsViewState", "rows", rows, "isAccepted", vb(all), NULL), st));
}
