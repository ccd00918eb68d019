package unnamed;

// SKELETON
public class OptionViewHolder {
}
