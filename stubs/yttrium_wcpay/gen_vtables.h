/* Part of the stand-in for the native `yttrium` library, generated once (the script is not kept): the callback vtables that uniffi/yttrium_wcpay registers (slots in FieldOrder). */
#include "runtime.h"
#define IF_Logger 0
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*log)(uint64_t, RustBuffer, void *, RustCallStatus *);
} VT_Logger;
#define VT_Logger() ((const VT_Logger *)vtables[0])
