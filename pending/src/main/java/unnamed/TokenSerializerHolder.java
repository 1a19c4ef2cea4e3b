package unnamed;

public final class TokenSerializerHolder {
    public final KSerializer2 serializer() {return TokenSerializer.INSTANCE;}
}
