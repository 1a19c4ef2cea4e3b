package unnamed;

public interface KeyedEntry extends CoroutineContextHolder {
   Key2 getKey();
}
