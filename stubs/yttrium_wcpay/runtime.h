/* Stands in for the uniffi scaffolding types of the native core `yttrium` (shared with ../gemstone). */
#include "../gemstone/runtime.h"
