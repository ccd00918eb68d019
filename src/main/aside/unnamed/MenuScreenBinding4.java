    public final MenuItemView firstMenuItem;
    public final MenuItemView fifthMenuItem;
    public final MenuItemView fourthMenuItem;
    public final MenuItemView secondMenuItem;
    public final MenuItemView seventhMenuItem;
    public final MenuItemView sixthMenuItem;

    public MenuScreenBinding4(RelativeLayout relativeLayout0, HeaderView headerView0, MenuItemView menuItemView0, MenuItemView menuItemView1, MenuItemView menuItemView2, MenuItemView menuItemView3, MenuItemView menuItemView4, MenuItemView menuItemView5, MenuItemView menuItemView6, TextView textView0) {
        this.root = relativeLayout0;
        this.header = headerView0;
        this.firstMenuItem = menuItemView0;
        this.secondMenuItem = menuItemView1;
        this.thirdMenuItem = menuItemView2;
        this.fourthMenuItem = menuItemView3;
        this.fifthMenuItem = menuItemView4;
        this.sixthMenuItem = menuItemView5;
        this.seventhMenuItem = menuItemView6;
        this.titleText = textView0;

