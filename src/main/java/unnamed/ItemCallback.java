package unnamed;

public interface ItemCallback extends Provider<AdView>
{
}
