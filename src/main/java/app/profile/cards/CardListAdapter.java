/*
 * Shows the card types a user can pick as preview tiles in a RecyclerView, with stable ids. Each
 * holder's onBind maps the item's CardType to a preview resource and loads it with Glide. It dims
 * unavailable types and changes their button label. Clicks on the preview or the button pass the
 * CardType to the onItemClick callback given to the constructor.
 */
package app.profile.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.ItemViewHolder;
import app.adapter.TypedRecyclerViewAdapter;
import app.ext2.SafeClickListener;
import app.glide.GlideApp;
import app.ui.binding.CardToChooseItemBinding;

import com.selvavel.kippo.R;
import com.selvavel.kippo.domain.entities.CardType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class CardListAdapter extends TypedRecyclerViewAdapter<CardToCreate, CardListAdapter.CardViewHolder> {
    /**
     * Gets only the CardType of the tapped item, never the whole CardToCreate.
     */
    @NotNull
    public final Function1<CardType, Unit> onItemClick;
    
    public CardListAdapter(@NotNull Function1<? super CardType, Unit> onItemClick) {
        super();
        // The cast narrows the wildcard type so the field can be stored; it is only ever invoked
        // with a CardType argument.
        this.onItemClick = (Function1<CardType, Unit>) onItemClick;
        // Stable ids let the RecyclerView keep views matched to items across data changes;
        // getItemId supplies them.
        setHasStableIds(true);
    }
    
    @Override
    public long getItemId(int position) {
        // The id is the enum ordinal, so each CardType may appear at most once in the list. Two
        // items with the same type would share an id and break the uniqueness that stable ids
        // require.
        return getList().get(position).getCardType().ordinal();
    }
    
    @NotNull
    @Override
    public CardViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return new CardViewHolder(
                CardToChooseItemBinding.inflate(
                        LayoutInflater.from(
                                parent.getContext()
                        ),
                        parent,
                        false)
        );
    }
    
    @Override
    public void onBindViewHolder(@NotNull CardViewHolder holder, int position) {
        holder.bind(getList().get(position));
    }
    
    public final class CardViewHolder extends ItemViewHolder<CardToCreate> {
        @NotNull
        public final CardToChooseItemBinding binding;
        @NotNull
        public final Function2<View, CardToCreate, Unit> onBind = new Function2<View, CardToCreate, Unit>() {
            @Override
            public Unit invoke(View view, CardToCreate item) {
                final int drawable;
                // Picks one preview resource per card type; some come from R.raw and others are
                // given as literal resource ids. A type with no case, such as an enum constant
                // added later, reaches the default branch and throws NoWhenBranchMatchedException
                // during bind.
                switch(item.getCardType()) {
                    case ANIME:
                        drawable = 2131230868;
                        break;
                    case CONSOLE_COLLECTION:
                        drawable = R.raw.console_collection_preview;
                        break;
                    case MBTI:
                        drawable = R.raw.mbti_card_preview;
                        break;
                    case NEW_HORIZONS:
                        drawable = R.raw.new_horizons_card_preview;
                        break;
                    case STAY_HOME:
                        drawable = 2131231750;
                        break;
                    case PET_PROFILE:
                        drawable = 2131231726;
                        break;
                    case LOVE_LANGUAGES:
                        drawable = 2131231645;
                        break;
                    case STAR_SIGN:
                        drawable = R.raw.star_sign_preview;
                        break;
                    case SUMMONER_PROFILE:
                        drawable = 2131231751;
                        break;
                    case TEXT_PROMPT:
                        drawable = 2131231753;
                        break;
                    case THIS_OR_THAT_GAMER:
                        drawable = 2131231760;
                        break;
                    case THIS_OR_THAT_ORIGINAL:
                        drawable = 2131231761;
                        break;
                    case THIS_OR_THAT_POKEMON:
                        drawable = 2131231762;
                        break;
                    case WIZARDING_WORLD:
                        drawable = 2131231763;
                        break;
                    case COMPATIBILITY_PROFILE:
                        drawable = R.raw.compat_prof_card_preview;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Glide loads the chosen resource id into the preview, the same way it would load
                // a remote image.
                GlideApp.with(binding.cardPreview).load(drawable).into(binding.cardPreview);
                // Unavailable types are drawn at 40% opacity so they look inactive; available ones
                // stay fully opaque.
                binding.cardPreview.setAlpha(item.isAvailable() ? 1f : .4f);
                final int resId;
                // The label tells the user whether the card can be created or is already in use.
                if(item.isAvailable()) {
                    resId = R.string.create_this_card;
                } else {
                    resId = R.string.card_in_use;
                }
                binding.createThisCardBtn.setText(resId);
                // The button and the preview are both disabled for unavailable types, so neither
                // one fires the shared click listener below.
                binding.createThisCardBtn.setEnabled(item.isAvailable());
                binding.cardPreview.setEnabled(item.isAvailable());
                // One listener object is shared by the button and the preview, so tapping either
                // reports the same card type. It is rebuilt on every bind so it captures the
                // current item, not an item from an earlier bind of a recycled holder.
                SafeClickListener clickListener = new SafeClickListener(425L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        onItemClick.invoke(item.getCardType());
                        return Unit.INSTANCE;
                    }
                });
                binding.createThisCardBtn.setOnClickListener(clickListener);
                binding.cardPreview.setOnClickListener(clickListener);
                return Unit.INSTANCE;
            }
        };
        
        /**
         * The binding's root becomes the holder's item view, and the binding is kept so that
         * onBind can reach its children.
         */
        public CardViewHolder(@NotNull CardToChooseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        @NotNull
        public final CardToChooseItemBinding getBinding() {
            return binding;
        }
        
        @NotNull
        @Override
        public Function2<View, CardToCreate, Unit> getOnBind() {
            return onBind;
        }
    }
}
