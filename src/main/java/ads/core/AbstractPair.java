package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Base class for nodes built from two child nodes.
 */
public abstract class AbstractPair extends Node
{
    public final Node first;
    public final Node second;

    public AbstractPair(final Node first, final Node second)
    {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        if (!super.equals(o)) return false;

        final AbstractPair pair = (AbstractPair) o;

        if (first != null ? !first.equals(pair.first) : pair.first != null)
            return false;
        return second != null ? second.equals(pair.second) : pair.second == null;
    }

    @Override
    public int hashCode()
    {
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        return LogMessageBuilder.build("", "",
                new StringBuilder().append(first.toString()).append(StringFog.decrypt("", ""))
                        .append(second.toString()));
    }
}
